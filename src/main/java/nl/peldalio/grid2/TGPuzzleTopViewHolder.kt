/*
 * Binds the top puzzle cell like the row cell but with its own layout: puzzle title, interval
 * text, image and background chosen by puzzle type, a premium badge, and a tap that opens the
 * puzzle.
 */
package nl.peldalio.grid2

import android.view.View
import androidx.core.view.isVisible
import nl.velmevo.coreui.utils.getColor
import nl.peldalio.databinding.TeaserPuzzleTopBinding
import nl.peldalio.extensions.getPuzzleType
import nl.peldalio.grid2.apppage.PuzzleDefaultData
import nl.peldalio.main.sections.ITGMainSectionsNavigator

class TGPuzzleTopViewHolder(
    private val dataBinding: TeaserPuzzleTopBinding,
    private val navigator: ITGMainSectionsNavigator?
) :
    TGGridViewHolderBase(dataBinding) {


    private fun onPuzzleTopClick(data: PuzzleDefaultData, view: View) {
        // No-op without a navigator.
        navigator?.navigateToPuzzle(data.puzzle)
    }

    fun bind(data: PuzzleDefaultData) {

        with(dataBinding) {
            puzzleDefaultIcon.visibility = View.VISIBLE

            puzzleDefaultText.text = data.puzzle.teaser?.title

            puzzleDefaultImage.setImageResource(data.puzzle.getPuzzleType().image)

            // A null premium hides the badge.
            puzzlePremium.root.isVisible = data.puzzle.premium ?: false

            puzzleIntervalDescription.text = data.puzzle.intervalDescription

            // Resolved with the root's theme so themed colour resources apply.
            puzzleDefaultBackground.setBackgroundColor(
                getColor(
                    dataBinding.root.context.theme,
                    data.puzzle.getPuzzleType().backgroundColor
                )
            )

            // The listener captures this bind's data, replacing any earlier one.
            root.setOnClickListener { view -> onPuzzleTopClick(data, view) }

        }


    }
}
