/*
 * Caches the child views of one list row so each is found by id once, when the holder is built,
 * and reused on every rebind. Every field is a non-null view, so the inflated row layout must
 * contain each id or construction fails.
 */
package com.brabenia.gmelectrical.SlabwiseScheme.ViewHolder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brabenia.gmelectrical.R

/**
 * The superclass receives itemView so RecyclerView can recycle this holder; the property
 * initializers below then run in declaration order.
 */
class PartialSchemeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var tv_Slabwise_Partial_Scheme_Name: TextView =
        itemView.findViewById(R.id.tv_Slabwise_Partial_Scheme_Name)
    var tv_Slabwise_Partial_Target_Achieved: TextView =
        itemView.findViewById(R.id.tv_Slabwise_Partial_Target_Achieved)
    var tv_Slabwise_Partial_Description: TextView =
        itemView.findViewById(R.id.tv_Slabwise_Partial_Description)
    var tv_Slabwise_Partial_Claim_Voucher: TextView =
        itemView.findViewById(R.id.tv_Slabwise_Partial_Claim_Voucher)
    var tv_Slabwise_Partial_Gift_One: TextView =
        itemView.findViewById(R.id.tv_Slabwise_Partial_Gift_One)
    var tv_Slabwise_Partial_Gift_Two: TextView =
        itemView.findViewById(R.id.tv_Slabwise_Partial_Gift_Two)
    var tv_Slabwise_Partial_Gift_Three: TextView =
        itemView.findViewById(R.id.tv_Slabwise_Partial_Gift_Three)


    /**
     * These image views pair with the gift text views above by suffix One, Two and Three, one per
     * gift slot.
     */
    var imv_Slabwise_Partial_Gift_One: ImageView =
        itemView.findViewById(R.id.imv_Slabwise_Partial_Gift_One)
    var imv_Slabwise_Partial_Gift_Two: ImageView =
        itemView.findViewById(R.id.imv_Slabwise_Partial_Gift_Two)
    var imv_Slabwise_Partial_Gift_Three: ImageView =
        itemView.findViewById(R.id.imv_Slabwise_Partial_Gift_Three)


    /**
     * Each gift slot also has its own LinearLayout, so one suffix groups three views: text, image
     * and container.
     */
    var ll_Slabwise_Partial_Gift_One: LinearLayout =
        itemView.findViewById(R.id.ll_Slabwise_Partial_Gift_One)
    var ll_Slabwise_Partial_Gift_Two: LinearLayout =
        itemView.findViewById(R.id.ll_Slabwise_Partial_Gift_Two)
    var ll_Slabwise_Partial_Gift_Three: LinearLayout =
        itemView.findViewById(R.id.ll_Slabwise_Partial_Gift_Three)

}
