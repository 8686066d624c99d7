package nl.peldalio.newspaper.ui.newsstand

import nl.peldalio.R
import nl.peldalio.databinding.ItemNewspaperHighlightedBinding
import nl.peldalio.newspaper.extensions.formatDayNameDayNumberMonthLong
import nl.peldalio.newspaper.extensions.isToday
import nl.peldalio.newspaper.models.ui.TGNewspaperIssueWithState

class TGNewspaperHighlightedViewHolder(
        private val binding: ItemNewspaperHighlightedBinding,
        onNewspaperIssueClicked: (TGNewspaperIssueWithState) -> Unit
) : TGNewspaperIssueViewHolder(
        binding.root,
        binding.newsstandHighlightedItem,
        onNewspaperIssueClicked
) {

    override fun bind(issueWithState: TGNewspaperIssueWithState, deleteMode: Boolean) {
        // The base bind runs first so the click listener and cover hold this issue before the
        // title and date are set.
        super.bind(issueWithState, deleteMode)
        binding.newsstandHighlightedTitle.text =
                if (issueWithState.issue.date.isToday()) {
                    itemView.context.getString(R.string.newsstand_highlighted_today)
                } else {
                    itemView.context.getString(R.string.newsstand_highlighted_featured)
                }
        binding.newsstandHighlightedDate.text = issueWithState.issue.date.formatDayNameDayNumberMonthLong()
    }

}
