/*
 * Binds one issue row in the newsstand. The parent holder gets the root view, the cover view and
 * both click callbacks. This subclass then writes the publication date as a weekday label and a
 * short day-and-month label.
 */
package nl.velmevo.newspapernew.ui.newsstand

import nl.velmevo.core.extensions.formatDayAndMonthShort
import nl.velmevo.core.extensions.formatDayOfWeek
import nl.velmevo.newspapernew.databinding.ItemNewsstandItemNewBinding
import nl.velmevo.newspapernew.extensions.date
import nl.velmevo.newspapernew.models.ui.PublicationWithState

class NewsstandIssueViewHolder(
    val binding: ItemNewsstandItemNewBinding,
    onNewspaperIssueClicked: (PublicationWithState) -> Unit,
    onDeleteNewspaperClicked: ((PublicationWithState) -> Unit)
) : NewspaperIssueViewHolder(
    binding.root,
    binding.itemCover,
    onNewspaperIssueClicked,
    onDeleteNewspaperClicked
) {
    override fun bind(issueWithState: PublicationWithState, deleteMode: Boolean) {
        // The parent bind runs first with the delete-mode flag. The date labels are set on each
        // bind after it, which overwrites both texts in a recycled holder.
        super.bind(issueWithState, deleteMode)
        setIssueDate(issueWithState)
    }

    fun setIssueDate(issueWithState: PublicationWithState) {
        val date = issueWithState.publication.date
        binding.issueItemDay.text = date.formatDayOfWeek()
        binding.issueItemDayAndMonth.text = date.formatDayAndMonthShort()
    }
}
