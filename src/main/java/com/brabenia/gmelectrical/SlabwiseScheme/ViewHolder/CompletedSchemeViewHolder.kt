/*
 * Holds the views of one completed slab-wise scheme row so a RecyclerView adapter can fill them
 * without searching the layout again on every bind. Each lookup runs once, in a property
 * initializer, when the holder is built around the inflated item view.
 */
package com.brabenia.gmelectrical.SlabwiseScheme.ViewHolder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brabenia.gmelectrical.R

class CompletedSchemeViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {


    /**
     * Each id must exist in the inflated item layout: a null lookup assigned to these non-null
     * types throws when the holder is constructed.
     */
    var tv_Slabwise_Completed_Scheme_Name: TextView = itemView.findViewById(R.id.tv_Slabwise_Completed_Scheme_Name)
    var tv_Slabwise_Completed_Voucher_Status: TextView = itemView.findViewById(R.id.tv_Slabwise_Completed_Voucher_Status)
    var tv_Slabwise_Completed_Order_Status: TextView = itemView.findViewById(R.id.tv_Slabwise_Completed_Order_Status)

    /**
     * The three gift slots come as parallel One/Two/Three fields, each with a text, an image and
     * an enclosing layout.
     */
    var tv_Slabwise_Completed_Gift_One: TextView = itemView.findViewById(R.id.tv_Slabwise_Completed_Gift_One)
    var tv_Slabwise_Completed_Gift_Two: TextView = itemView.findViewById(R.id.tv_Slabwise_Completed_Gift_Two)
    var tv_Slabwise_Completed_Gift_Three: TextView = itemView.findViewById(R.id.tv_Slabwise_Completed_Gift_Three)

    var imv_Slabwise_Completed_Gift_One: ImageView = itemView.findViewById(R.id.imv_Slabwise_Completed_Gift_One)
    var imv_Slabwise_Completed_Gift_Two: ImageView = itemView.findViewById(R.id.imv_Slabwise_Completed_Gift_Two)
    var imv_Slabwise_Completed_Gift_Three: ImageView = itemView.findViewById(R.id.imv_Slabwise_Completed_Gift_Three)


    /**
     * The enclosing layouts let a whole gift slot be handled as one unit rather than its text and
     * image separately.
     */
    var ll_Slabwise_Completed_Gift_One: LinearLayout = itemView.findViewById(R.id.ll_Slabwise_Completed_Gift_One)
    var ll_Slabwise_Completed_Gift_Two: LinearLayout = itemView.findViewById(R.id.ll_Slabwise_Completed_Gift_Two)
    var ll_Slabwise_Completed_Gift_Three: LinearLayout = itemView.findViewById(R.id.ll_Slabwise_Completed_Gift_Three)
}
