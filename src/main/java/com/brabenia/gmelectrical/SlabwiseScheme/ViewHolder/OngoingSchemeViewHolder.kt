/*
 * Caches the views of one ongoing slab-wise scheme row: its name, a completion percentage beside a
 * progress bar, min and max values, from and to dates, a description, and product and gift lists.
 * Each view is looked up once when the holder is created.
 */
package com.brabenia.gmelectrical.SlabwiseScheme.ViewHolder

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brabenia.gmelectrical.R

class OngoingSchemeViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    /**
     * As with the completed holder, a missing id makes construction fail, because each lookup is
     * assigned to a non-null type.
     */
    var tv_Slabwise_Ongoing_Scheme_Name: TextView = itemView.findViewById(R.id.tv_Slabwise_Ongoing_Scheme_Name)
    var tv_Slabwise_Ongoing_Scheme_Complete_Percentage: TextView = itemView.findViewById(R.id.tv_Slabwise_Ongoing_Scheme_Complete_Percentage)
    /**
     * Nothing here ties the bar to the percentage text, so code that binds this holder must set
     * both.
     */
    var progressbar_Slabwise_Ongoing: ProgressBar = itemView.findViewById(R.id.progressbar_Slabwise_Ongoing)
    var tv_Slabwise_Ongoing_Scheme_Min: TextView = itemView.findViewById(R.id.tv_Slabwise_Ongoing_Scheme_Min)
    var tv_Slabwise_Ongoing_Scheme_Max: TextView = itemView.findViewById(R.id.tv_Slabwise_Ongoing_Scheme_Max)
    var tv_Slabwise_Ongoing_Scheme_FromDt: TextView = itemView.findViewById(R.id.tv_Slabwise_Ongoing_Scheme_FromDt)
    var tv_Slabwise_Ongoing_Scheme_Todt: TextView = itemView.findViewById(R.id.tv_Slabwise_Ongoing_Scheme_Todt)
    var tv_Slabwise_Ongoing_Scheme_Description: TextView = itemView.findViewById(R.id.tv_Slabwise_Ongoing_Scheme_Description)
    var tv_Slabwise_Ongoing_Scheme_Product_List: TextView = itemView.findViewById(R.id.tv_Slabwise_Ongoing_Scheme_Product_List)
    var tv_Slabwise_Ongoing_Scheme_Gift_List: TextView = itemView.findViewById(R.id.tv_Slabwise_Ongoing_Scheme_Gift_List)

}
