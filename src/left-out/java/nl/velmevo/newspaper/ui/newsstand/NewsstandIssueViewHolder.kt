package nl.velmevo.newspaper.ui.newsstand

import nl.velmevo.core.extensions.formatDayAndMonthShort
import nl.velmevo.core.extensions.formatDayOfWeek
import nl.velmevo.newspaper.databinding.ItemNewsstandItemBinding
import nl.velmevo.newspaper.models.ui.NewspaperIssueWithState

class NewsstandIssueViewHolder(
    val binding: ItemNewsstandItemBinding,
    onNewspaperIssueClicked: (NewspaperIssueWithState) -> Unit,
    onDeleteNewspaperClicked: ((NewspaperIssueWithState) -> Unit)
) : NewspaperIssueViewHolder(
    binding.root,
    binding.itemCover,
    onNewspaperIssueClicked,
    onDeleteNewspaperClicked
) {
    /**
     * Views are recycled, so both date labels must be reset on every bind.
     */
    override fun bind(issueWithState: NewspaperIssueWithState, deleteMode: Boolean) {
        super.bind(issueWithState, deleteMode)
        setIssueDate(issueWithState)
    }

    /**
     * Formats the same issue date twice: the weekday, then the short day and month.
     */
    fun setIssueDate(issueWithState: NewspaperIssueWithState) {
        val date = issueWithState.issue.date
        binding.issueItemDay.text = date.formatDayOfWeek()
        binding.issueItemDayAndMonth.text = date.formatDayAndMonthShort()
    }
}
