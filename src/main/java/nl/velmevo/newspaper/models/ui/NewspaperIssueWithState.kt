/*
 * Wraps a stored issue entity as a newsstand list entry whose edition id comes from the entity and
 * whose publication state is mutable.
 */
package nl.velmevo.newspaper.models.ui

import nl.velmevo.newspapernew.models.ui.NewsstandListItem
import nl.velmevo.newspapernew.models.ui.PublicationState

import nl.velmevo.data.local.room.entities.NewspaperIssueEntity

data class NewspaperIssueWithState(
    var state: PublicationState,
    val issue: NewspaperIssueEntity,
    override val isInDeleteMode: Boolean,
) : NewsstandListItem() {
    override val newspaperEdition: String
        get() = issue.newspaperEditionId

    companion object {
        fun deriveState(entity: NewspaperIssueEntity): PublicationState {
            entity.run {
                // Only access matters here: without it the issue is Purchasable, otherwise
                // Downloadable.
                return if (!hasAccess) PublicationState.Purchasable
                else PublicationState.Downloadable
            }
        }
    }
}
