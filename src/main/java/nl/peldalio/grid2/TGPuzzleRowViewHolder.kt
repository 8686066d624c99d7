/*
 * Fills a puzzle row cell from one puzzle: title, type-specific image and background colour,
 * interval text and a premium badge, and makes the whole cell navigate to that puzzle on tap.
 */
package nl.peldalio.grid2

import android.view.View
import androidx.core.view.isVisible
import nl.velmevo.coreui.utils.getColor
import nl.peldalio.databinding.TeaserPuzzleRowBinding
import nl.peldalio.extensions.getPuzzleType
import nl.peldalio.grid2.apppage.PuzzleDefaultData
import nl.peldalio.main.sections.ITGMainSectionsNavigator

class TGPuzzleRowViewHolder(
    private val dataBinding: TeaserPuzzleRowBinding,
    private val navigator: ITGMainSectionsNavigator?
) :
    TGGridViewHolderBase(dataBinding) {
    private fun onPuzzleRowClick(data: PuzzleDefaultData, view: View) {
        navigator?.navigateToPuzzle(data.puzzle)
    }


    fun bind(data: PuzzleDefaultData) {
        with(dataBinding) {
            puzzleDefaultIcon.visibility = View.VISIBLE

            puzzleDefaultText.text = data.puzzle.teaser?.title

            puzzleDefaultImage.setImageResource(data.puzzle.getPuzzleType().image)

            // The badge shows only when premium is true; null counts as false.
            puzzlePremium.root.isVisible = data.puzzle.premium ?: false

            puzzleIntervalDescription.text = data.puzzle.intervalDescription

            // The puzzle type gives a colour resource, resolved against the view's current theme.
            puzzleDefaultBackground.setBackgroundColor(
                getColor(
                    dataBinding.root.context.theme,
                    data.puzzle.getPuzzleType().backgroundColor
                )
            )

            // Replaces any listener set by an earlier bind.
            root.setOnClickListener { view -> onPuzzleRowClick(data, view) }

        }
    }
}
