/*
 * Shows highlighted newspaper issues in a list. DiffUtil treats two entries as the same item when
 * their issue ids match, and as unchanged when both the issue and its state are equal.
 * issueStateChanged changes a matching item's state in place and notifies the row with that state
 * as payload. The payload-aware onBindViewHolder turns a Downloading payload into a light progress
 * update and falls back to a full bind for anything else. Every view holder receives the same
 * click callback.
 */
package nl.peldalio.newspaper.ui.newsstand

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import nl.peldalio.databinding.ItemNewspaperHighlightedBinding
import nl.peldalio.newspaper.models.ui.TGNewspaperIssueState
import nl.peldalio.newspaper.models.ui.TGNewspaperIssueWithState
import nl.peldalio.newspaper.state.State

class TGNewspaperHighlightedAdapter(
        onNewspaperIssueClicked: (TGNewspaperIssueWithState) -> Unit
) : ListAdapter<TGNewspaperIssueWithState, TGNewspaperHighlightedViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * This is the only view type getItemViewType returns.
         */
        const val TYPE_HIGHLIGHTED = 20

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TGNewspaperIssueWithState>() {
            // The state is part of the content check, so a list submitted with a new state for an
            // issue rebinds that row.
            override fun areContentsTheSame(oldItem: TGNewspaperIssueWithState, newItem: TGNewspaperIssueWithState): Boolean =
                    oldItem.issue == newItem.issue &&
                            oldItem.state == newItem.state

            override fun areItemsTheSame(oldItem: TGNewspaperIssueWithState, newItem: TGNewspaperIssueWithState): Boolean =
                    oldItem.issue.issueId == newItem.issue.issueId
        }
    }

    private val onIssueClicked: (TGNewspaperIssueWithState) -> Unit = onNewspaperIssueClicked

    /**
     * Every item whose id matches and whose state reports a change is updated, so duplicate ids
     * are all updated. For example, if issue "x" moves to Downloading, its row gets
     * notifyItemChanged(index, Downloading), and onBindViewHolder calls updateState instead of
     * bind.
     */
    fun issueStateChanged(newState: State<String, TGNewspaperIssueState>) {
        currentList.forEachIndexed { index, issue ->
            if (issue.issue.issueId == newState.id && issue.state.isStateChanged(newState.state)) {
                // The item object in currentList is changed directly instead of being replaced, so
                // this method notifies the row itself.
                issue.state = newState.state
                notifyItemChanged(index, newState.state)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TGNewspaperHighlightedViewHolder {
        val binding = ItemNewspaperHighlightedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TGNewspaperHighlightedViewHolder(binding, onIssueClicked)
    }

    override fun onBindViewHolder(
            holder: TGNewspaperHighlightedViewHolder,
            position: Int,
            payloads: MutableList<Any>
    ) {
        // Only the last payload is checked. A Downloading payload refreshes progress without a
        // full bind; any other payload, or none, rebinds fully.
        when (val payload = payloads.lastOrNull()) {
            is TGNewspaperIssueState.Downloading -> holder.updateState(payload)
            else -> onBindViewHolder(holder, position)
        }
    }

    override fun onBindViewHolder(holder: TGNewspaperHighlightedViewHolder, position: Int) {
        val issue = getItem(position)
        holder.bind(issue, false)
    }

    override fun getItemViewType(position: Int): Int = TYPE_HIGHLIGHTED

}
