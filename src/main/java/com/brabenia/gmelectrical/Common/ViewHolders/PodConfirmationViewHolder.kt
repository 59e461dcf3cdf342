/*
 * Caches the views of one POD confirmation row so a RecyclerView adapter can fill the text,
 * product image and upload area and attach Yes/No handlers without repeated lookups. The holder
 * only finds views; binding and click logic belong to the adapter that creates it.
 */
package com.brabenia.gmelectrical.Common.ViewHolders

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brabenia.gmelectrical.R

class PodConfirmationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var tv_Pod_Row_Order_Number: TextView
    var tv_Pod_Row_Product_Name: TextView
    var tv_Pod_Row_Delivery_Date: TextView
    var tv_Pod_Row_Qty: TextView
    var tv_Pod_Row_Delivery_Address: TextView
    var tv_Pod_Row_Upload_Image: TextView
    var imv_Pod_Row_Product: ImageView
    var ll_Pod_Row_Upload_Image: LinearLayout
    var btn_Pod_Row_No: Button
    var btn_Pod_Row_Yes: Button

    /**
     * Each lookup runs once per holder, at construction. A cast throws if the row layout lacks an
     * id or uses a different widget type, so the layout and this holder must change together.
     */
    init {
        // The fields are declared without initialisers, which Kotlin accepts only because this
        // block assigns all of them.
        this.tv_Pod_Row_Order_Number = itemView.findViewById<View>(R.id.tv_Pod_Row_Order_Number) as TextView
        this.tv_Pod_Row_Product_Name = itemView.findViewById<View>(R.id.tv_Pod_Row_Product_Name) as TextView
        this.tv_Pod_Row_Delivery_Date = itemView.findViewById<View>(R.id.tv_Pod_Row_Delivery_Date) as TextView
        this.tv_Pod_Row_Qty = itemView.findViewById<View>(R.id.tv_Pod_Row_Qty) as TextView
        this.tv_Pod_Row_Delivery_Address = itemView.findViewById<View>(R.id.tv_Pod_Row_Delivery_Address) as TextView
        this.tv_Pod_Row_Upload_Image = itemView.findViewById<View>(R.id.tv_Pod_Row_Upload_Image) as TextView
        this.imv_Pod_Row_Product = itemView.findViewById<View>(R.id.imv_Pod_Row_Product) as ImageView
        this.ll_Pod_Row_Upload_Image = itemView.findViewById<View>(R.id.ll_Pod_Row_Upload_Image) as LinearLayout
        this.btn_Pod_Row_No = itemView.findViewById<View>(R.id.btn_Pod_Row_No) as Button
        this.btn_Pod_Row_Yes = itemView.findViewById<View>(R.id.btn_Pod_Row_Yes) as Button
    }

}
