package nl.peldalio.newspaper.models.ui

import nl.peldalio.newspaper.room.entities.TGNewspaperIssueEntity

/**
 * Adds state about the newspaper issues final status
 */
data class TGNewspaperIssueWithState(
        var state: TGNewspaperIssueState,
        val issue: TGNewspaperIssueEntity
) : TGNewsstandListItem() {
    companion object {
        // Shared helper for deriving the state from the backing entity
        fun deriveState(entity: TGNewspaperIssueEntity): TGNewspaperIssueState = when {
            // Only access is checked here, so the result is always Downloadable or Purchasable.
            entity.hasAccess -> TGNewspaperIssueState.Downloadable
            else -> TGNewspaperIssueState.Purchasable
        }
    }
}
