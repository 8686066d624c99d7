/*
 * Shows one recent puzzle as a list row. bind copies the puzzle's teaser title, interval text and
 * premium flag into the row, and picks the icon and background colour from the puzzle's type. A
 * tap on the row passes the most recently bound puzzle to the click callback given at
 * construction.
 */
package nl.peldalio.detail.puzzle

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import nl.velmevo.coreui.utils.getColor
import nl.peldalio.apollo.fragment.Puzzle
import nl.peldalio.databinding.ItemRecentPuzzleBinding
import nl.peldalio.extensions.getPuzzleType

class TGRecentPuzzleViewHolder(
    private val binding: ItemRecentPuzzleBinding,
    puzzleClickListener: (Puzzle) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        itemView.setOnClickListener {
            onItemClicked(this, puzzleClickListener, it)
        }
    }

    /**
     * The click handler reads this when the row is tapped, so a tap before the first bind does
     * nothing, and a recycled row reports the puzzle it was last bound to.
     */
    private var currentPuzzle: Puzzle? = null

    companion object {

        @JvmStatic
        private fun onItemClicked(
            holder: TGRecentPuzzleViewHolder,
            puzzleClickListener: (Puzzle) -> Unit,
            view: View
        ) {
            holder.currentPuzzle?.let {
                puzzleClickListener.invoke(it)
            }
        }
    }

    fun bind(puzzle: Puzzle) {
        this.currentPuzzle = puzzle

        binding.recentPuzzleText.text = puzzle.teaser?.title
        binding.recentPuzzleImage.setImageResource(puzzle.getPuzzleType().image)
        binding.puzzlePremium.root.isVisible = puzzle.premium == true
        binding.puzzleIntervalDescription.text = puzzle.intervalDescription
        binding.recentPuzzleBackground.setBackgroundColor(binding.root.context.theme.getColor(puzzle.getPuzzleType().backgroundColor))
    }
}
