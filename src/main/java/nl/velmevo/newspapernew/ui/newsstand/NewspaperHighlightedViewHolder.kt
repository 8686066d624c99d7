package nl.velmevo.newspapernew.ui.newsstand

import android.text.format.DateUtils
import androidx.recyclerview.widget.RecyclerView
import nl.velmevo.core.R
import nl.velmevo.core.extensions.formatDayNameDayNumberMonthLong
import nl.velmevo.newspapernew.databinding.ItemNewspaperHighlightedNewBinding
import nl.velmevo.newspapernew.extensions.date
import nl.velmevo.newspapernew.models.ui.PublicationState
import nl.velmevo.newspapernew.models.ui.PublicationWithState

/**
 * The latest issue, shown large above the grid.
 */
class NewspaperHighlightedViewHolder(
    private val binding: ItemNewspaperHighlightedNewBinding,
    private val onNewspaperIssueClicked: (PublicationWithState) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PublicationWithState, deleteMode: Boolean) {
        val date = item.publication.date
        binding.newsstandHighlightedTitle.text = itemView.context.getString(
            if (DateUtils.isToday(date.time)) R.string.newsstand_highlighted_today else R.string.newsstand_highlighted_featured
        )
        binding.newsstandHighlightedDate.text = date.formatDayNameDayNumberMonthLong()
        binding.newsstandHighlightedItem.bind(item, deleteMode, null)
        binding.root.setOnClickListener { onNewspaperIssueClicked(binding.newsstandHighlightedItem.publicationWithState) }
    }

    fun updateState(state: PublicationState) {
        binding.newsstandHighlightedItem.updateState(state)
    }
}
