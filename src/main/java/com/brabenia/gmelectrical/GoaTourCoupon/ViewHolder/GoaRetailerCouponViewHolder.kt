/*
 * Caches the views of one retailer coupon row so an adapter can set them on each bind; every
 * findViewById call here runs once, in the constructor.
 */
package com.brabenia.gmelectrical.GoaTourCoupon.ViewHolder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brabenia.gmelectrical.R

class GoaRetailerCouponViewHolder (itemView : View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The fields are declared var, but nothing here reassigns them. Because each type is non-null,
     * building the holder fails if the row layout lacks any of these ids.
     */
    var view_Goa_Retailer_Coupon_bg1: View = itemView.findViewById(R.id.view_Goa_Retailer_Coupon_bg1)
    var view_Goa_Retailer_Coupon_bg2: View = itemView.findViewById(R.id.view_Goa_Retailer_Coupon_bg2)
    var tv_Goa_Retailer_Coupon_Row_Dealer_Name: TextView = itemView.findViewById(R.id.tv_Goa_Retailer_Coupon_Row_Dealer_Name)
    var tv_Goa_Retailer_Coupon_Row_Transfer_Date_Header: TextView = itemView.findViewById(R.id.tv_Goa_Retailer_Coupon_Row_Transfer_Date_Header)
    var tv_Goa_Retailer_Coupon_Row_Transfer_Date: TextView = itemView.findViewById(R.id.tv_Goa_Retailer_Coupon_Row_Transfer_Date)
    var tv_Goa_Retailer_Coupon_Row_Status: TextView = itemView.findViewById(R.id.tv_Goa_Retailer_Coupon_Row_Status)
    var tv_Goa_Retailer_Coupon_Row_Qty: TextView = itemView.findViewById(R.id.tv_Goa_Retailer_Coupon_Row_Qty)

}
