/*
 * Binds a puzzle more-button row in one of two layouts: a full-width button showing the title, or
 * a separator with a tablet button. Either button opens the data's URL through the navigator.
 */
package nl.peldalio.grid2

import android.view.View
import nl.peldalio.databinding.TeaserPuzzleMoreButtonBinding
import nl.peldalio.grid2.apppage.PuzzleMoreButtonData
import nl.peldalio.main.sections.ITGMainSectionsNavigator

class TGPuzzleMoreButtonViewHolder(
    private val dataBinding: TeaserPuzzleMoreButtonBinding,
    private val navigator: ITGMainSectionsNavigator?
) :
    TGGridViewHolderBase(dataBinding) {

    /**
     * Does nothing when the URL or the navigator is null.
     */
    private fun onMoreButtonClick(data: PuzzleMoreButtonData, view: View) {
        data.url?.let { navigator?.openUrl(it) }
    }


    private fun onMoreButtonTabletClick(data: PuzzleMoreButtonData, view: View) {
        data.url?.let { navigator?.openUrl(it) }
    }


    /**
     * Each branch sets all three visibilities, so a rebind never keeps views from the other
     * layout; the listener captures this call's data.
     */
    fun bind(data: PuzzleMoreButtonData, isFullWidth: Boolean) {
        if (isFullWidth) {
            with(dataBinding) {
                moreButton.visibility = View.VISIBLE

                moreButtonSeparator.visibility = View.GONE

                moreButtonTablet.visibility = View.GONE

                moreButton.text = data.title

                moreButton.setOnClickListener { view -> onMoreButtonClick(data, view) }

            }
        } else {
            with(dataBinding) {
                moreButton.visibility = View.GONE

                moreButtonSeparator.visibility = View.VISIBLE

                moreButtonTablet.visibility = View.VISIBLE

                moreButtonTablet.setOnClickListener { view -> onMoreButtonTabletClick(data, view) }

            }
        }
    }
}
