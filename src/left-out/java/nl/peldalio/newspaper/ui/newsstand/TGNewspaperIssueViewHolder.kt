package nl.peldalio.newspaper.ui.newsstand

import android.view.View
import nl.peldalio.newspaper.models.ui.TGNewspaperIssueState
import nl.peldalio.newspaper.models.ui.TGNewspaperIssueWithState
import nl.peldalio.newspaper.views.TGNewsstandItemCover

abstract class TGNewspaperIssueViewHolder(
        root: View,
        private val itemCover: TGNewsstandItemCover,
        private val onNewspaperIssueClicked: (TGNewspaperIssueWithState) -> Unit,
        private val onDeleteNewspaperClicked: ((TGNewspaperIssueWithState) -> Unit)? = null
) : TGNewsstandViewHolder(root) {

    /**
     * One listener per holder is reused across binds. A click reports the issue bound last, not
     * one captured at construction.
     */
    private inner class IssueClickListener : View.OnClickListener {

        var issue: TGNewspaperIssueWithState? = null

        override fun onClick(view: View?) {
            // Stays null until the first bind, so earlier clicks are ignored.
            issue?.let {
                onNewspaperIssueClicked.invoke(it)
            }
        }
    }

    private val clickListener = IssueClickListener()

    init {
        itemView.setOnClickListener(clickListener)
    }

    open fun bind(issueWithState: TGNewspaperIssueWithState, deleteMode: Boolean) {
        clickListener.issue = issueWithState
        itemCover.bind(issueWithState, deleteMode, onDeleteNewspaperClicked)
    }

    fun updateState(issueState: TGNewspaperIssueState) {
        // Keeps the clicked issue's state in step with partial updates, so the click callback sees
        // the latest state.
        clickListener.issue?.state = issueState
        itemCover.updateState(issueState)
    }

}
