package com.brabenia.gmelectrical.Dashboard.ViewHolder

import androidx.recyclerview.widget.RecyclerView

import com.brabenia.gmelectrical.databinding.NewYearDhamakaProductItemViewBinding

/**
 * One chosen colour and quantity under a product head, its views reached through binding.
 */
class NewYearDhamakaProductViewHolder(val binding: NewYearDhamakaProductItemViewBinding) : RecyclerView.ViewHolder(binding.root)
