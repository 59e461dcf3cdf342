package com.brabenia.gmelectrical.Dashboard.ViewHolder

import androidx.recyclerview.widget.RecyclerView

import com.brabenia.gmelectrical.databinding.NewYearDhamakaAddItemViewBinding

/**
 * One colour and quantity line of the item selection dialog, its views reached through binding.
 */
class NewYearDhamakaAddItemViewHolder(val binding: NewYearDhamakaAddItemViewBinding) : RecyclerView.ViewHolder(binding.root)
