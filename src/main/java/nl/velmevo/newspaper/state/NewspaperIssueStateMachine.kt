/*
 * Adds issue-based lookups to the state machine: a pushed state for an issue id wins, and
 * otherwise the caller's default or a state derived from the stored entity is returned.
 */
package nl.velmevo.newspaper.state

import nl.velmevo.newspapernew.models.ui.PublicationState
import nl.velmevo.newspaper.models.ui.NewspaperIssueWithState
import nl.velmevo.data.local.room.entities.NewspaperIssueEntity

class NewspaperIssueStateMachine : StateMachine<String, PublicationState>() {
    /**
     * Falls back to a state derived from the stored entity when nothing has been pushed for this
     * issue.
     */
    fun getState(entity: NewspaperIssueEntity): PublicationState {
        return getState(entity.issueId) ?: NewspaperIssueWithState.deriveState(entity)
    }

    fun getStateOr(issueId: String, defaultState: PublicationState): PublicationState {
        return getState(issueId) ?: defaultState
    }
}
