/*
 * Holds the division and coupon count text views of one points row, looked up once at creation so
 * later binds can reuse them.
 */
package com.brabenia.gmelectrical.GoaTourCoupon.ViewHolder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brabenia.gmelectrical.R

class GoaPointsViewHolder (itemView:View) : RecyclerView.ViewHolder(itemView) {
    var tvDivision: TextView = itemView.findViewById(R.id.tv_Goa_Points_Details_Row_Division)
    var tvCouponQty: TextView = itemView.findViewById(R.id.tv_Goa_Points_Details_Row_Coupon_Count)
}
