/*
 * Fills the puzzle section header's title and body text from PuzzleHeaderData, with no click
 * handling or navigator.
 */
package nl.peldalio.grid2

import nl.peldalio.databinding.TeaserPuzzleHeaderBinding
import nl.peldalio.grid2.apppage.PuzzleHeaderData

class TGPuzzleHeaderViewHolder(val binding: TeaserPuzzleHeaderBinding) : TGGridViewHolderBase(binding) {

    fun bind(puzzleHeaderData: PuzzleHeaderData) {
        binding.puzzleHeaderTitle.text = puzzleHeaderData.title
        binding.puzzleHeaderText.text = puzzleHeaderData.text
    }
}
