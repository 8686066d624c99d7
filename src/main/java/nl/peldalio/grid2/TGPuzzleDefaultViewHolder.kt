/*
 * Shows one puzzle tile. bind sets the icon visibility, title and interval text, plus the puzzle
 * type's image and themed background colour. It shows the premium badge only when premium is
 * exactly true, so null counts as not premium. Tapping the root opens the puzzle through the
 * navigator and does nothing when the navigator is null.
 */
package nl.peldalio.grid2

import android.view.View
import nl.velmevo.coreui.utils.getColor
import nl.peldalio.databinding.TeaserPuzzleDefaultBinding
import nl.peldalio.extensions.getPuzzleType
import nl.peldalio.grid2.apppage.PuzzleDefaultData
import nl.peldalio.main.sections.ITGMainSectionsNavigator

class TGPuzzleDefaultViewHolder(val binding: TeaserPuzzleDefaultBinding,
                                val navigator: ITGMainSectionsNavigator?) : TGGridViewHolderBase(binding) {

    fun bind(puzzleDefaultData: PuzzleDefaultData) {
        binding.puzzleDefaultIcon.visibility = View.VISIBLE
        binding.puzzleDefaultText.text = puzzleDefaultData.puzzle.teaser?.title
        binding.puzzleDefaultImage.setImageResource(puzzleDefaultData.puzzle.getPuzzleType().image)

        binding.puzzlePremium.root.visibility = if (puzzleDefaultData.puzzle.premium == true) View.VISIBLE else View.GONE
        binding.puzzleIntervalDescription.text = puzzleDefaultData.puzzle.intervalDescription

        binding.puzzleDefaultBackground.setBackgroundColor(binding.root.context.theme.getColor(puzzleDefaultData.puzzle.getPuzzleType().backgroundColor))

        // Replaced on each bind, so a recycled holder opens the puzzle it currently shows.
        binding.root.setOnClickListener {
            openPuzzleFromClick(this, puzzleDefaultData, it)
        }
    }

    fun openPuzzleFromClick(holder: TGPuzzleDefaultViewHolder,
                            puzzleDefaultData: PuzzleDefaultData, view: View) {
        holder.navigator?.navigateToPuzzle(puzzleDefaultData.puzzle)
    }
}
