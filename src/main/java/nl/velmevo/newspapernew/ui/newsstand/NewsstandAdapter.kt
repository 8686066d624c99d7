/*
 * Drives a newsstand list that mixes header rows and publication rows, each with its own view type
 * and holder. Submitted lists are diffed per edition and per issue or header title.
 * issueStateChanged mutates matching publications and notifies them with a state payload, and
 * setInDeleteMode flips an adapter-wide flag that every issue bind passes to its holder. Partial
 * binds apply Downloading states directly, and all other changes go through the full bind.
 */
package nl.velmevo.newspapernew.ui.newsstand

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import nl.velmevo.newspapernew.databinding.ItemNewsstandHeaderNewBinding
import nl.velmevo.newspapernew.databinding.ItemNewsstandItemNewBinding
import nl.velmevo.newspapernew.models.ui.NewsstandHeaderItem
import nl.velmevo.newspapernew.models.ui.NewsstandListItem
import nl.velmevo.newspapernew.models.ui.PublicationState
import nl.velmevo.newspapernew.models.ui.PublicationWithState
import nl.velmevo.newspapernew.state.State
import nl.velmevo.repository.entities.newsstand.Publication

class NewsstandAdapter(
    private val onNewspaperIssueClicked: (PublicationWithState) -> Unit,
    private val onDeleteNewspaperClicked: (PublicationWithState) -> Unit
) :
    ListAdapter<NewsstandListItem, NewsstandViewHolder>(
        DIFF_CALLBACK
    ) {

    /**
     * Read at bind time, so rows bound after a change pick up the new value; changing it through
     * setInDeleteMode also refreshes the given rows.
     */
    var inDeleteMode = false

    /**
     * Header rows are skipped by the type check. Only PublicationWithState rows with the matching
     * publicationId, a state accepted by isStateChanged and a state other than AccessVerifying are
     * mutated and notified.
     */
    fun issueStateChanged(newState: State<Publication, out PublicationState>) {
        with(currentList) {
            forEachIndexed { i, item ->
                if (item is PublicationWithState && item.publication.publicationId == newState.id.publicationId
                    && item.state.isStateChanged(newState.state) && newState.state != PublicationState.AccessVerifying
                ) {
                    item.state = newState.state
                    notifyItemChanged(i, newState.state)
                }
            }
        }
    }

    fun setInDeleteMode(inDeleteMode: Boolean, visibleItemRange: IntRange) {
        this.inDeleteMode = inDeleteMode
        // Only the given range is rebound, with no payload, so each row takes the full bind; for
        // 3..7 that is notifyItemRangeChanged(3, 5). Rows outside it read the flag when next
        // bound.
        notifyItemRangeChanged(visibleItemRange.first, visibleItemRange.count())
    }

    companion object {
        const val TYPE_HEADER = 10
        const val TYPE_ISSUE = 11

        val DIFF_CALLBACK: DiffUtil.ItemCallback<NewsstandListItem> =
            object : DiffUtil.ItemCallback<NewsstandListItem>() {

                // Items match only when their editions agree and both are the same kind with an
                // equal issue or header title. A header never matches a publication, and any other
                // item type never matches.
                override fun areItemsTheSame(oldItem: NewsstandListItem, newItem: NewsstandListItem): Boolean {
                    return oldItem.newspaperEdition == newItem.newspaperEdition
                            && (when (oldItem) {
                        is PublicationWithState -> (newItem as? PublicationWithState)?.publication?.issue == oldItem.publication.issue
                        is NewsstandHeaderItem -> (newItem as? NewsstandHeaderItem)?.headerTitle == oldItem.headerTitle
                        else -> false
                    })
                }

                override fun areContentsTheSame(oldItem: NewsstandListItem, newItem: NewsstandListItem): Boolean {
                    // Headers are always reported as changed, so every header DiffUtil pairs up is
                    // rebound on each submitted list.
                    if (oldItem is NewsstandHeaderItem) {
                        return false
                    }

                    if (oldItem is PublicationWithState) {
                        val newItemIssue = newItem as? PublicationWithState
                        // Delete mode is compared too, so a new list whose items differ only in
                        // that flag still rebinds them.
                        return oldItem.publication == newItemIssue?.publication &&
                                oldItem.state == newItemIssue?.state && oldItem.isInDeleteMode == newItem.isInDeleteMode
                    }

                    return false
                }
            }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Every non-header item gets TYPE_ISSUE, and the issue bind casts it to
        // PublicationWithState, so non-header items are expected to be of that type.
        return when (item) {
            is NewsstandHeaderItem -> TYPE_HEADER
            else -> TYPE_ISSUE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsstandViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> {
                val view = ItemNewsstandHeaderNewBinding.inflate(inflater, parent, false)
                NewsstandHeaderViewHolder(view)
            }
            else -> {
                val view = ItemNewsstandItemNewBinding.inflate(inflater, parent, false)
                NewsstandIssueViewHolder(view, onNewspaperIssueClicked, onDeleteNewspaperClicked)
            }
        }
    }

    override fun onBindViewHolder(
        holder: NewsstandViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The holder cast relies on Downloading payloads in this adapter coming only from
        // issueStateChanged. That method notifies only PublicationWithState rows, which get issue
        // holders.
        val payload = payloads.lastOrNull()

        if (payload is PublicationState && payload is PublicationState.Downloading) {
            (holder as NewsstandIssueViewHolder).updateState(payload)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onBindViewHolder(holder: NewsstandViewHolder, position: Int) {
        when (holder) {
            is NewsstandHeaderViewHolder -> {
                val item = getItem(position) as NewsstandHeaderItem
                holder.bind(item.headerTitle)
            }
            is NewsstandIssueViewHolder -> {
                val item = getItem(position) as PublicationWithState
                holder.bind(item, inDeleteMode)
            }
            else -> Unit
        }
    }
}
