/*
 * Caches the two TextViews of one gift row, found once by id at construction; the layout must hold
 * both ids.
 */
package com.brabenia.gmelectrical.SlabwiseScheme.ViewHolder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brabenia.gmelectrical.R

class SlabwiseGiftViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var tv_Slabwise_Gifts: TextView = itemView.findViewById(R.id.tv_Slabwise_Gifts)
    var tv_Slabwise_Gift_Slab: TextView = itemView.findViewById(R.id.tv_Slabwise_Gift_Slab)

}
