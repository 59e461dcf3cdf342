package com.brabenia.gmelectrical.Dashboard.ViewHolder

import androidx.recyclerview.widget.RecyclerView

import com.brabenia.gmelectrical.databinding.NewYearDhamakaSubItemViewBinding

/**
 * One product head inside a scheme row, its views reached through binding.
 */
class NewYearDhamakaSubItemViewHolder(val binding: NewYearDhamakaSubItemViewBinding) : RecyclerView.ViewHolder(binding.root)
