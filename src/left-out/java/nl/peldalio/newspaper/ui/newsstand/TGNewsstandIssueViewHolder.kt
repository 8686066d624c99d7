/*
 * Binds one issue row of the newsstand. The base issue holder receives the root view, the cover
 * image view and both click callbacks, and it does the shared binding. Two date labels are then
 * filled from the issue date as a weekday and a short day-and-month.
 */
package nl.peldalio.newspaper.ui.newsstand

import nl.peldalio.databinding.ItemNewsstandItemBinding
import nl.peldalio.newspaper.extensions.formatDayAndMonthShort
import nl.peldalio.newspaper.extensions.formatDayOfWeek
import nl.peldalio.newspaper.models.ui.TGNewspaperIssueWithState

class TGNewsstandIssueViewHolder(
    private val binding: ItemNewsstandItemBinding,
    onNewspaperIssueClicked: (TGNewspaperIssueWithState) -> Unit,
    onDeleteNewspaperClicked: (TGNewspaperIssueWithState) -> Unit
) : TGNewspaperIssueViewHolder(
    itemView = binding.root,
    newspaperCoverImageView = binding.itemCover,
    onNewspaperIssueClicked = onNewspaperIssueClicked,
    onDeleteNewspaperClicked = onDeleteNewspaperClicked
) {
    private fun bindDates(state: TGNewspaperIssueWithState) {
        val date = state.issue.date
        binding.issueItemDay.text = date.formatDayOfWeek()
        binding.issueItemDayAndMonth.text = date.formatDayAndMonthShort()
    }

    override fun bind(
        issueWithState: TGNewspaperIssueWithState,
        deleteMode: Boolean
    ) {
        // The shared binding runs first, and then the dates are written into this row's own
        // labels.
        super.bind(issueWithState, deleteMode)
        bindDates(issueWithState)
    }
}
