/*
 * Holds a newsstand header row and sets its single text view to the label it is given.
 */
package nl.velmevo.newspapernew.ui.newsstand

import nl.velmevo.newspapernew.databinding.ItemNewsstandHeaderNewBinding

class NewsstandHeaderViewHolder(private val binding: ItemNewsstandHeaderNewBinding) :
    NewsstandViewHolder(binding.root) {
    /**
     * The label is shown exactly as given.
     */
    fun bind(label: String) {
        binding.headerMonthText.text = label
    }
}
