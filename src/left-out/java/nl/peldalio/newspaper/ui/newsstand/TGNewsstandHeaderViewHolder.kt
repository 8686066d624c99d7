package nl.peldalio.newspaper.ui.newsstand

import nl.peldalio.databinding.ItemNewsstandHeaderBinding

class TGNewsstandHeaderViewHolder(private val binding: ItemNewsstandHeaderBinding) :
    TGNewsstandViewHolder(binding.root) {
    /**
     * The label is shown exactly as given.
     */
    fun bind(label: String) {
        binding.headerMonthText.text = label
    }
}
