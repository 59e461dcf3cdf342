/*
 * Caches the views of one transfer row so a RecyclerView adapter can bind each recycled row
 * without searching its view tree again. All seven lookups run once, when the holder is built from
 * the inflated row layout.
 */
package com.brabenia.gmelectrical.Schemes.ViewHolder

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brabenia.gmelectrical.R

class AirwireDealerTransferViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
    /**
     * If the inflated layout lacks one of these ids, findViewById returns null, and assigning null
     * to a non-null type throws while the holder is being built.
     */
    var tv_Airwire_Dealer_Transfer_Row_Retailer_Name: TextView =
        itemView.findViewById(R.id.tv_Airwire_Dealer_Transfer_Row_Retailer_Name)
    var tv_Airwire_Dealer_Transfer_Row_Transfer_Date: TextView =
        itemView.findViewById(R.id.tv_Airwire_Dealer_Transfer_Row_Transfer_Date)
    var tv_Airwire_Dealer_Transfer_Row_Quantity: TextView =
        itemView.findViewById(R.id.tv_Airwire_Dealer_Transfer_Row_Quantity)
    var tv_Airwire_Dealer_Transfer_Row_Status: TextView =
        itemView.findViewById(R.id.tv_Airwire_Dealer_Transfer_Row_Status)
    var tv_Airwire_Dealer_Transfer_Row_Transfer_Date_Header: TextView =
        itemView.findViewById(R.id.tv_Airwire_Dealer_Transfer_Row_Transfer_Date_Header)
    var imv_Airwire_Dealer_Transfer_Row_Bookmark: ImageView =
        itemView.findViewById(R.id.imv_Airwire_Dealer_Transfer_Row_Bookmark)
    /**
     * The Button and ImageView are held together with the text fields, so binding code can change
     * or wire up every row control through this one holder.
     */
    var btn_Airwire_Dealer_Transfer_Row_Revoke: Button =
        itemView.findViewById(R.id.btn_Airwire_Dealer_Transfer_Row_Revoke)
}
