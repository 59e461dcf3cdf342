/*
 * Caches the child views of one RecyclerView row so that an adapter can fill them in on each bind
 * without searching the view tree again. Every lookup runs once, while the holder is built from
 * the inflated row. The references then stay tied to that row view as RecyclerView reuses it for
 * other positions. The fields hold no logic, so text, images and visibility are all set by
 * whatever code binds the holder.
 */
package com.brabenia.gmelectrical.Dashboard.ViewHolder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brabenia.gmelectrical.R

/**
 * The itemView passed in must come from a layout that contains every id looked up below. Each
 * field has a non-null type, so a missing id makes construction throw a NullPointerException
 * rather than leave a null field.
 */
class CouponVoucherCodeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var tv_Coupon_Voucher_Row_CNAmount: TextView = itemView.findViewById<TextView>(R.id.tv_Coupon_Voucher_Row_CNAmount)
    var tv_Coupon_Voucher_Row_Valid_To: TextView = itemView.findViewById<TextView>(R.id.tv_Coupon_Voucher_Row_Valid_To)
    var tv_Coupon_Voucher_Row_Valid_From: TextView = itemView.findViewById<TextView>(R.id.tv_Coupon_Voucher_Row_Valid_From)
    /**
     * The generic findViewById casts to the requested class when the result is assigned. The
     * element behind each id must therefore be that class or a subclass, here RelativeLayout, or
     * construction fails with a ClassCastException.
     */
    var rv_Coupon_Voucher_Row_Code_Container: RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.rv_Coupon_Voucher_Row_Code_Container)
    var tv_Coupon_Voucher_Row_Coupon_Type_SchemeName: TextView = itemView.findViewById<TextView>(R.id.tv_Coupon_Voucher_Row_Coupon_Type_SchemeName)
    var tv_Coupon_Voucher_Row_Product_Name: TextView = itemView.findViewById<TextView>(R.id.tv_Coupon_Voucher_Row_Product_Name)
    var imv_Coupon_Voucher_Row_Code: ImageView = itemView.findViewById<ImageView>(R.id.imv_Coupon_Voucher_Row_Code)
    var tv_Coupon_Voucher_Row_Code: TextView = itemView.findViewById<TextView>(R.id.tv_Coupon_Voucher_Row_Code)
    var tv_Coupon_Voucher_Row_Points: TextView = itemView.findViewById<TextView>(R.id.tv_Coupon_Voucher_Row_Points)
    var imv_Coupon_Voucher_Row_Expiry_Valid: ImageView = itemView.findViewById<ImageView>(R.id.imv_Coupon_Voucher_Row_Expiry_Valid)
    var rl_Coupon_Voucher_Row_Expiry_Valid_Container: RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.rl_Coupon_Voucher_Row_Expiry_Valid_Container)
    var tv_Coupon_Voucher_Row_Place_Order: TextView = itemView.findViewById<TextView>(R.id.tv_Coupon_Voucher_Row_Place_Order)
    var tv_Coupon_Voucher_Row_Voucher_Filter: TextView = itemView.findViewById<TextView>(R.id.tv_Coupon_Voucher_Row_Voucher_Filter)
    var tv_Coupon_Voucher_Row_Apply_CN: TextView = itemView.findViewById<TextView>(R.id.tv_Coupon_Voucher_Row_Apply_CN)
    var tv_Coupon_Voucher_Row_Coupon_Scheme_Header: TextView = itemView.findViewById<TextView>(R.id.tv_Coupon_Voucher_Row_Coupon_Scheme_Header)
    var ll_Coupon_Voucher_Row_Date_Container: LinearLayout = itemView.findViewById<LinearLayout>(R.id.ll_Coupon_Voucher_Row_Date_Container)
    var tv_Coupon_Voucher_Row_Coupon_Type_Qty: TextView = itemView.findViewById<TextView>(R.id.tv_Coupon_Voucher_Row_Coupon_Type_Qty)

    var tv_Coupon_Voucher_Row_Coupon_CNAmount_Header: TextView = itemView.findViewById<TextView>(R.id.tv_Coupon_Voucher_Row_Coupon_CNAmount_Header)
    var tv_Coupon_Voucher_Row_Coupon_Valid_From_Header: TextView = itemView.findViewById<TextView>(R.id.tv_Coupon_Voucher_Row_Coupon_Valid_From_Header)
    var tv_Coupon_Voucher_Row_Coupon_Valid_To_Header: TextView = itemView.findViewById<TextView>(R.id.tv_Coupon_Voucher_Row_Coupon_Valid_To_Header)
    var tv_Coupon_Voucher_Row_Coupon_Qty_Header: TextView = itemView.findViewById<TextView>(R.id.tv_Coupon_Voucher_Row_Coupon_Qty_Header)

    /**
     * These two containers, like the date container above, need a LinearLayout in the layout XML.
     * Changing one of them to another layout type there also means changing its declared type
     * here.
     */
    var ll_Coupon_Voucher_Row_Coupon_Qty_Container: LinearLayout = itemView.findViewById<LinearLayout>(R.id.ll_Coupon_Voucher_Row_Coupon_Qty_Container)
    var ll_Coupon_Voucher_Row_Place_Order_Container: LinearLayout = itemView.findViewById<LinearLayout>(R.id.ll_Coupon_Voucher_Row_Place_Order_Container)
}
