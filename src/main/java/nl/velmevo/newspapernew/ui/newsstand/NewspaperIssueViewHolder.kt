/*
 * Base holder for an issue card. It installs one click listener on the item view at construction,
 * and each bind changes which issue that listener reports. A full bind hands the issue, the delete
 * mode and the delete callback to NewNewsstandItemCover. updateState changes only the state, for
 * partial refreshes without a rebind.
 */
package nl.velmevo.newspapernew.ui.newsstand

import android.view.View
import nl.velmevo.newspapernew.models.ui.PublicationState
import nl.velmevo.newspapernew.models.ui.PublicationWithState
import nl.velmevo.newspapernew.views.NewNewsstandItemCover

abstract class NewspaperIssueViewHolder(
        root: View,
        private val itemCover: NewNewsstandItemCover,
        private val onNewspaperIssueClicked: (PublicationWithState) -> Unit,
        private val onDeleteNewspaperClicked: ((PublicationWithState) -> Unit)? = null
) : NewsstandViewHolder(root) {

    /**
     * One listener per holder is reused across binds. A click reports the issue bound last, not
     * one captured at construction.
     */
    private inner class IssueClickListener : View.OnClickListener {

        /**
         * updateState writes into this object's state, so the PublicationWithState given to bind
         * is changed in place.
         */
        var issue: PublicationWithState? = null

        override fun onClick(view: View?) {
            // Stays null until the first bind, so earlier clicks are ignored.
            issue?.let {
                onNewspaperIssueClicked.invoke(it)
            }
        }
    }

    private val clickListener = IssueClickListener()

    init {
        // Set once here, since bind only swaps the issue held by clickListener.
        itemView.setOnClickListener(clickListener)
    }

    open fun bind(issueWithState: PublicationWithState, deleteMode: Boolean) {
        clickListener.issue = issueWithState
        itemCover.bind(issueWithState, deleteMode, onDeleteNewspaperClicked)
    }

    fun updateState(issueState: PublicationState) {
        // Keeps the clicked issue's state in step with partial updates, so the click callback sees
        // the latest state.
        clickListener.issue?.state = issueState
        itemCover.updateState(issueState)
    }

}
