/*
 * Caches the one TextView of a product row, found once by id at construction; the layout must hold
 * that id.
 */
package com.brabenia.gmelectrical.SlabwiseScheme.ViewHolder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brabenia.gmelectrical.R

class SlabwiseProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var tv_Dialog_Slabwise_Product_List: TextView = itemView.findViewById(R.id.tv_Dialog_Slabwise_Product_List)

}
