package com.brabenia.gmelectrical.Dashboard.ViewHolder

import androidx.recyclerview.widget.RecyclerView

import com.brabenia.gmelectrical.databinding.ItemNewYearDhamakaRowBinding

/**
 * One scheme row of the New Year Dhamaka list, its views reached through binding.
 */
class NewYearDhamakaViewHolder(val binding: ItemNewYearDhamakaRowBinding) : RecyclerView.ViewHolder(binding.root)
