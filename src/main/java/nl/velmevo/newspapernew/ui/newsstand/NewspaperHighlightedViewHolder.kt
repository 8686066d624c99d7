/*
 * Binds the highlighted issue card. Cover binding and click handling come from
 * NewspaperIssueViewHolder, and this class adds a title and a long-form date. The title shows the
 * "today" text when the issue's date falls on the device's current day and the "featured" text
 * otherwise.
 */
package nl.velmevo.newspapernew.ui.newsstand

import nl.velmevo.core.R
import nl.velmevo.newspapernew.databinding.ItemNewspaperHighlightedNewBinding
import nl.velmevo.core.extensions.formatDayNameDayNumberMonthLong
import android.text.format.DateUtils
import nl.velmevo.newspapernew.extensions.date
import nl.velmevo.newspapernew.models.ui.PublicationWithState

/**
 * No delete callback is passed, so this card's cover always receives null for it.
 */
class NewspaperHighlightedViewHolder(
        private val binding: ItemNewspaperHighlightedNewBinding,
        onNewspaperIssueClicked: (PublicationWithState) -> Unit
) : NewspaperIssueViewHolder(
        binding.root,
        binding.newsstandHighlightedItem,
        onNewspaperIssueClicked
) {

    override fun bind(issueWithState: PublicationWithState, deleteMode: Boolean) {
        // The base bind runs first so the click listener and cover hold this issue before the
        // title and date are set.
        super.bind(issueWithState, deleteMode)
        // DateUtils.isToday compares in the device's time zone; an issue dated yesterday, for
        // example, gets the featured title.
        binding.newsstandHighlightedTitle.text =
                if (DateUtils.isToday(issueWithState.publication.date.time)) {
                    itemView.context.getString(R.string.newsstand_highlighted_today)
                } else {
                    itemView.context.getString(R.string.newsstand_highlighted_featured)
                }
        binding.newsstandHighlightedDate.text = issueWithState.publication.date.formatDayNameDayNumberMonthLong()
    }

}
