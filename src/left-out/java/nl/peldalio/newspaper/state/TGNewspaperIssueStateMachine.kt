package nl.peldalio.newspaper.state

import nl.peldalio.newspaper.models.ui.TGNewspaperIssueState
import nl.peldalio.newspaper.models.ui.TGNewspaperIssueWithState
import nl.peldalio.newspaper.room.entities.TGNewspaperIssueEntity

class TGNewspaperIssueStateMachine : StateMachine<String, TGNewspaperIssueState>() {
    /**
     * Falls back to a state derived from the stored entity when nothing has been pushed for this
     * issue.
     */
    fun getState(entity: TGNewspaperIssueEntity): TGNewspaperIssueState {
        return getState(entity.issueId) ?: TGNewspaperIssueWithState.deriveState(entity)
    }

    fun getStateOr(issueId: String, defaultState: TGNewspaperIssueState): TGNewspaperIssueState {
        return getState(issueId) ?: defaultState
    }
}
