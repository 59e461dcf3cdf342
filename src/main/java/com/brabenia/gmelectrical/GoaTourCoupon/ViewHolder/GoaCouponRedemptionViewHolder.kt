/*
 * Caches the child views of one RecyclerView row so the row can be bound to data without repeated
 * lookups. The constructor looks up every child view once, by resource id, in the inflated row
 * view. Code that binds the row later reads these fields and updates them.
 */
package com.brabenia.gmelectrical.GoaTourCoupon.ViewHolder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brabenia.gmelectrical.R

class GoaCouponRedemptionViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {

        /**
         * None of these properties has an initializer, so each one must be assigned in the init
         * block below.
         */
        var tv_Goa_Coupon_row_Total_Per_Unit : TextView
        var tv_Goa_Coupon_row_Qty : TextView
        var tv_Goa_Coupon_row_Points_Per_Unit : TextView
        var tv_Goa_Coupon_row_Color : TextView
        var tv_Goa_Coupon_row_Product : TextView
        var tv_Goa_Coupon_row_Desc : TextView
        var imv_Goa_Coupon_row_Plus : ImageView
        var imv_Goa_Coupon_row_Minus : ImageView
        var imv_Goa_Coupon_row_Product : ImageView



        /**
         * Each lookup searches only the row view passed to the constructor, so that layout must
         * define all nine ids for the fields to hold its views.
         */
        init {
            tv_Goa_Coupon_row_Total_Per_Unit = itemView.findViewById(R.id.tv_Goa_Coupon_row_Total_Per_Unit)
            tv_Goa_Coupon_row_Qty = itemView.findViewById(R.id.tv_Goa_Coupon_row_Qty)
            tv_Goa_Coupon_row_Points_Per_Unit = itemView.findViewById(R.id.tv_Goa_Coupon_row_Points_Per_Unit)
            tv_Goa_Coupon_row_Color = itemView.findViewById(R.id.tv_Goa_Coupon_row_Color)
            tv_Goa_Coupon_row_Product = itemView.findViewById(R.id.tv_Goa_Coupon_row_Product)
            tv_Goa_Coupon_row_Desc = itemView.findViewById(R.id.tv_Goa_Coupon_row_Desc)
            imv_Goa_Coupon_row_Plus = itemView.findViewById(R.id.imv_Goa_Coupon_row_Plus)
            imv_Goa_Coupon_row_Minus = itemView.findViewById(R.id.imv_Goa_Coupon_row_Minus)
            imv_Goa_Coupon_row_Product = itemView.findViewById(R.id.imv_Goa_Coupon_row_Product)
        }
    }
