/*
 * Events the newsstand screen emits about one issue: opening it, starting a download, a failed
 * download, and deleting it. Each carries the issue with its state; a download also carries the
 * user's access, and a failure carries the thrown error.
 */
package nl.peldalio.newspaper.ui.newsstand

import nl.peldalio.newspaper.models.content.TGNewspaperUserAccess
import nl.peldalio.newspaper.models.ui.TGNewspaperIssueWithState

sealed class TGNewsstandEvent {
    data class OpenNewspaperIssue(
        val issueWithState: TGNewspaperIssueWithState
    ) : TGNewsstandEvent()

    data class DownloadNewspaperFailed(
        val issueWithState: TGNewspaperIssueWithState,
        val throwable: Throwable
    ) : TGNewsstandEvent()

    data class DownloadNewspaper(
        val issueWithState: TGNewspaperIssueWithState,
        val access: TGNewspaperUserAccess
    ) : TGNewsstandEvent()

    data class DeleteNewspaper(
        val issueWithState: TGNewspaperIssueWithState
    ) : TGNewsstandEvent()
}
