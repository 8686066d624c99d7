/*
 * Shows publications in a RecyclerView list, diffing rows per issue and letting issueStateChanged
 * patch item state in place. A state change mutates the matching PublicationWithState and notifies
 * its row with the new state as payload. The payload-aware bind then either pushes a Downloading
 * state straight into the holder or falls back to a full bind, which reads the already mutated
 * item.
 */
package nl.velmevo.newspapernew.ui.newsstand

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import nl.velmevo.newspapernew.databinding.ItemNewspaperHighlightedNewBinding
import nl.velmevo.newspapernew.models.ui.PublicationState
import nl.velmevo.newspapernew.models.ui.PublicationWithState
import nl.velmevo.newspapernew.state.State
import nl.velmevo.repository.entities.newsstand.Publication

// Basic adapter that can bind the NewspaperHighlightedViewHolder, the state of each item can be updated in the view holder
class NewspaperHighlightedAdapter(private val onNewspaperIssueClicked: (PublicationWithState) -> Unit) :
    ListAdapter<PublicationWithState, NewspaperHighlightedViewHolder>(
        DIFF_CALLBACK
    ) {

    companion object {

        const val TYPE_HIGHLIGHTED = 20

        val DIFF_CALLBACK: DiffUtil.ItemCallback<PublicationWithState> =
            object : DiffUtil.ItemCallback<PublicationWithState>() {
                // Rows count as the same item when their publication issues are equal, so DiffUtil
                // can update or move a row instead of removing and re-inserting it.
                override fun areItemsTheSame(oldItem: PublicationWithState, newItem: PublicationWithState): Boolean {
                    return oldItem.publication.issue == newItem.publication.issue
                }

                @Suppress("DiffUtilEquals")
                override fun areContentsTheSame(oldItem: PublicationWithState, newItem: PublicationWithState): Boolean {
                    return oldItem.publication == newItem.publication &&
                            oldItem.state == newItem.state
                }
            }
    }

    /**
     * Matches by publicationId rather than issue, so every row of that publication is updated.
     * AccessVerifying is never applied, and a state that isStateChanged rejects leaves the row
     * untouched. The state is written into the item itself so a later full rebind shows it.
     */
    fun issueStateChanged(newState: State<Publication, out PublicationState>) {
        with(currentList) {
            forEachIndexed { i, item ->
                if(item.publication.publicationId == newState.id.publicationId && item.state.isStateChanged(newState.state) && newState.state != PublicationState.AccessVerifying) {
                    item.state = newState.state
                    notifyItemChanged(i, newState.state)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewspaperHighlightedViewHolder {
        val view = ItemNewspaperHighlightedNewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return NewspaperHighlightedViewHolder(view, onNewspaperIssueClicked)
    }

    override fun onBindViewHolder(
        holder: NewspaperHighlightedViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the newest queued payload counts, and an empty payload list gives null and a full
        // bind. A Downloading payload updates just the holder's state, while any other payload
        // rebinds the whole row.
        val payload = payloads.lastOrNull()

        if (payload is PublicationState && payload is PublicationState.Downloading) {
            holder.updateState(payload)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onBindViewHolder(holder: NewspaperHighlightedViewHolder, position: Int) {
        val item = getItem(position) as PublicationWithState
        // Highlighted rows are always bound with false as the second argument, where the newsstand
        // list passes its delete mode.
        holder.bind(item, false)
    }

    override fun getItemViewType(position: Int): Int {
        return TYPE_HIGHLIGHTED
    }
}
