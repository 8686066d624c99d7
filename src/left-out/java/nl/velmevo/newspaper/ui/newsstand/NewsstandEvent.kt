/*
 * Defines the events for the newsstand screen. Three report failures: fetching newspapers,
 * checking user access, or downloading one issue. The others are requests to open, download or
 * delete an issue, and changes to whether an edition is selected.
 */
package nl.velmevo.newspaper.ui.newsstand

import nl.velmevo.core.models.ToolbarMode
import nl.velmevo.coreui.utils.VelmevoError
import nl.velmevo.newspaper.models.content.NewspaperUserAccess
import nl.velmevo.newspaper.models.ui.NewspaperIssueWithState

/**
 * The class is sealed, so a when over these events can be exhaustive, and each new subclass must
 * be handled in every such when.
 */
sealed class NewsstandEvent {
    data class NewspaperFetchedFailed(val velmevoError: VelmevoError) : NewsstandEvent()
    data class UserAccessCheckedFailed(val velmevoError: VelmevoError) : NewsstandEvent()
    data class DownloadNewspaperFailed(
        val issueWithState: NewspaperIssueWithState,
        val throwable: Throwable,
    ) : NewsstandEvent()

    data class OpenNewspaperIssue(val issueWithState: NewspaperIssueWithState) : NewsstandEvent()

    data class DownloadNewspaper(
        val issueWithState: NewspaperIssueWithState,
        val access: NewspaperUserAccess,
    ) : NewsstandEvent()

    data class NewspaperEditionSelected(val toolbarMode: ToolbarMode) : NewsstandEvent()
    data class NewspaperEditionNotSelected(val toolbarMode: ToolbarMode) : NewsstandEvent()
    data class DeleteNewspaper(val issueWithState: NewspaperIssueWithState) : NewsstandEvent()
}
