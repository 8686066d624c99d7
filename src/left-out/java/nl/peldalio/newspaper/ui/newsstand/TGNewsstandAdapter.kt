/*
 * Shows a newsstand list of header rows and issue rows in a RecyclerView, diffing issues by id and
 * headers by title. New lists arrive through ListAdapter's submitList. issueStateChanged writes a
 * new state into a matching item in place and notifies with that state as the payload; the payload
 * bind turns a Downloading payload into a partial updateState and does a full rebind otherwise.
 * setInDeleteMode sets a flag that only full binds read, and it rebinds just the given range, so
 * rows outside that range show the old mode until they are bound again.
 */
package nl.peldalio.newspaper.ui.newsstand

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import nl.peldalio.databinding.ItemNewsstandHeaderBinding
import nl.peldalio.databinding.ItemNewsstandItemBinding
import nl.peldalio.newspaper.models.ui.TGNewspaperIssueState
import nl.peldalio.newspaper.models.ui.TGNewspaperIssueWithState
import nl.peldalio.newspaper.models.ui.TGNewsstandHeaderItem
import nl.peldalio.newspaper.models.ui.TGNewsstandListItem
import nl.peldalio.newspaper.state.State

class TGNewsstandAdapter(
    private val onNewspaperIssueClicked: (TGNewspaperIssueWithState) -> Unit,
    private val onDeleteNewspaperClicked: (TGNewspaperIssueWithState) -> Unit
) : ListAdapter<TGNewsstandListItem, TGNewsstandViewHolder>(DIFF_CALLBACK) {
    companion object {
        const val TYPE_HEADER = 10
        const val TYPE_ISSUE = 11

        /**
         * Issue rows match on issueId and header rows on title; the safe cast makes a row of the
         * other kind compare against null.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TGNewsstandListItem>() {
            override fun areItemsTheSame(oldItem: TGNewsstandListItem, newItem: TGNewsstandListItem) : Boolean {
                return when (oldItem) {
                    is TGNewspaperIssueWithState -> (newItem as? TGNewspaperIssueWithState)?.issue?.issueId == oldItem.issue.issueId
                    is TGNewsstandHeaderItem -> (newItem as? TGNewsstandHeaderItem)?.headerTitle == oldItem.headerTitle
                    else -> false
                }
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: TGNewsstandListItem, newItem: TGNewsstandListItem): Boolean {
                return when (oldItem) {
                    is TGNewspaperIssueWithState -> {
                        val newItem = newItem as? TGNewspaperIssueWithState
                        val issueEquals = oldItem.issue == newItem?.issue
                        // The state is compared as well as the issue, so a change of state alone
                        // redraws the row. An instance present in both lists already holds the new
                        // state and compares equal.
                        val stateEquals = oldItem.state == newItem?.state
                        issueEquals && stateEquals
                    }
                    is TGNewsstandHeaderItem -> (newItem as? TGNewsstandHeaderItem) == oldItem
                    else -> false
                }
            }
        }
    }

    private var deleteMode = false

    /**
     * Anything that is not a header counts as an issue, matching the else branch of
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is TGNewsstandHeaderItem -> TYPE_HEADER
            else -> TYPE_ISSUE
        }
    }

    /**
     * Scans the whole current list and skips header rows. Only an issue whose id matches and whose
     * state reports a change is updated.
     */
    fun issueStateChanged(newState: State<String, TGNewspaperIssueState>) {
        currentList.forEachIndexed { index, item ->
            when (item) {
                is TGNewspaperIssueWithState -> {
                    val isIssue = item.issue.issueId == newState.id
                    val stateChanged = item.state.isStateChanged(newState.state)
                    if (isIssue && stateChanged) {
                        // The state is written in place instead of submitting a new list, so no
                        // diff runs and the notify below alone triggers the payload rebind.
                        item.state = newState.state
                        notifyItemChanged(index, newState.state)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TGNewsstandViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> TGNewsstandHeaderViewHolder(ItemNewsstandHeaderBinding.inflate(inflater, parent, false))
            else -> TGNewsstandIssueViewHolder(
                binding = ItemNewsstandItemBinding.inflate(inflater, parent, false),
                onNewspaperIssueClicked = onNewspaperIssueClicked,
                onDeleteNewspaperClicked = onDeleteNewspaperClicked
            )
        }
    }

    /**
     * Only the last payload is checked. A Downloading payload takes the partial updateState path,
     * and any other payload or none rebinds the whole row.
     */
    override fun onBindViewHolder(holder: TGNewsstandViewHolder, position: Int, payloads: List<Any>) {
        // Earlier payloads in the same batch are ignored. The cast is sound because only issue
        // rows receive state payloads.
        val diff = payloads.lastOrNull()
        when (diff) {
            is TGNewspaperIssueState.Downloading -> (holder as TGNewsstandIssueViewHolder).updateState(
                diff
            )
            else -> onBindViewHolder(holder, position)
        }
    }

    /**
     * The casts rely on getItemViewType pairing each header item with a header holder and every
     * other item with an issue holder.
     */
    override fun onBindViewHolder(holder: TGNewsstandViewHolder, position: Int) {
        when (holder) {
            is TGNewsstandHeaderViewHolder -> holder.bind((getItem(position) as TGNewsstandHeaderItem).headerTitle)
            is TGNewsstandIssueViewHolder -> holder.bind(getItem(position) as TGNewspaperIssueWithState, deleteMode)
        }
    }

    fun setInDeleteMode(inDeleteMode: Boolean, visibleItemRange: IntRange) {
        deleteMode = inDeleteMode
        // For a range 3..7 this is notifyItemRangeChanged(3, 5), which rebinds five rows with the
        // new flag.
        notifyItemRangeChanged(visibleItemRange.first, visibleItemRange.count())
    }
}
