/*
 * Lists recent puzzles: each row binding is inflated and given the click listener, and list
 * updates are diffed so only changed rows rebind.
 */
package nl.peldalio.detail.puzzle

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import nl.peldalio.apollo.fragment.Puzzle
import nl.peldalio.databinding.ItemRecentPuzzleBinding

class TGRecentPuzzleAdapter(
	private val puzzleClickListener: (puzzle: Puzzle) -> Unit,
) : ListAdapter<Puzzle, TGRecentPuzzleViewHolder>(ITEM_CALLBACK) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TGRecentPuzzleViewHolder {
		// Passes false for attach because `RecyclerView` adds the row view itself.
		return ItemRecentPuzzleBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
			TGRecentPuzzleViewHolder(it, puzzleClickListener)
		}
	}

	override fun onBindViewHolder(holder: TGRecentPuzzleViewHolder, position: Int) {
		holder.bind(getItem(position)!!)
	}

	companion object {

		private val ITEM_CALLBACK = object : DiffUtil.ItemCallback<Puzzle>() {
			override fun areItemsTheSame(oldItem: Puzzle, newItem: Puzzle): Boolean {
				// Rows count as the same item when their ids match.
				return oldItem.id == newItem.id
			}

			override fun areContentsTheSame(oldItem: Puzzle, newItem: Puzzle): Boolean {
				// Compares with equals, so any differing field causes a rebind.
				return oldItem == newItem
			}
		}
	}

}
