/*
 * Caches references to the views of one dealer transfer row, so a RecyclerView adapter can fill
 * them on each bind without searching the layout again. Every lookup runs once, when the holder is
 * built from the inflated row view, and the holder is then reused for other rows.
 */
package com.brabenia.gmelectrical.GoaTourCoupon.ViewHolder

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brabenia.gmelectrical.R

class GoaDealerTransferViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView)  {
    /**
     * Each field is typed non-null, so building the holder fails if the row layout lacks one of
     * these ids.
     */
    var view_Goa_Dealer_Transfer_bg1: View = itemView.findViewById(R.id.view_Goa_Dealer_Transfer_bg1)
    var view_Goa_Dealer_Transfer_bg2: View = itemView.findViewById(R.id.view_Goa_Dealer_Transfer_bg2)
    var btn_Goa_Dealer_Transfer_Row_Revoke: Button = itemView.findViewById(R.id.btn_Goa_Dealer_Transfer_Row_Revoke)
    var tv_Goa_Dealer_Transfer_Row_Status: TextView = itemView.findViewById(R.id.tv_Goa_Dealer_Transfer_Row_Status)
    var tv_Goa_Dealer_Transfer_Row_Transfer_Date: TextView = itemView.findViewById(R.id.tv_Goa_Dealer_Transfer_Row_Transfer_Date)
    var tv_Goa_Dealer_Transfer_Row_Quantity: TextView = itemView.findViewById(R.id.tv_Goa_Dealer_Transfer_Row_Quantity)
    var tv_Goa_Dealer_Transfer_Row_Retailer_Name: TextView = itemView.findViewById(R.id.tv_Goa_Dealer_Transfer_Row_Retailer_Name)
    var tv_Goa_Dealer_Transfer_Row_Transfer_Date_Header: TextView = itemView.findViewById(R.id.tv_Goa_Dealer_Transfer_Row_Transfer_Date_Header)

}
