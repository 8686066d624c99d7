package nl.velmevo.newspaper.models.ui

import nl.velmevo.data.local.room.entities.NewspaperIssueEntity

data class NewspaperIssueWithState(
    var state: NewspaperIssueState,
    val issue: NewspaperIssueEntity,
    override val isInDeleteMode: Boolean,
) : NewsstandListItem() {
    override val newspaperEditionId: String
        get() = issue.newspaperEditionId

    companion object {
        /**
         * Looks only at hasAccess, so this never yields a downloading or Downloaded state.
         */
        fun deriveState(entity: NewspaperIssueEntity): NewspaperIssueState {
            entity.run {
                return if (!hasAccess) NewspaperIssueState.Purchasable
                else NewspaperIssueState.Downloadable
            }
        }
    }
}
