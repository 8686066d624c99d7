/*
 * Declares a closed set of event types, each a data class carrying the publication, access, error
 * or toolbar mode it concerns. Because the parent is sealed, a when over NewsstandEvent can be
 * exhaustive without an else branch.
 */
package nl.velmevo.newspapernew.ui.newsstand

import nl.velmevo.core.models.ToolbarMode
import nl.velmevo.coreui.utils.VelmevoError
import nl.velmevo.newspapernew.models.content.NewspaperUserAccess
import nl.velmevo.newspapernew.models.ui.PublicationWithState

sealed class NewsstandEvent {

    data class OpenPublication(val publicationWithState: PublicationWithState) : NewsstandEvent()

    data class DownloadPublication(
        val publicationWithState: PublicationWithState,
        val access: NewspaperUserAccess
    ) : NewsstandEvent()

    /**
     * Keeps the raw Throwable, while the two failure events below carry a VelmevoError instead.
     */
    data class DownloadPublicationFailed(
        val publicationWithState: PublicationWithState,
        val throwable: Throwable
    ) : NewsstandEvent()

    data class DeletePublication(val publicationWithState: PublicationWithState) : NewsstandEvent()

    data class PublicationFetchedFailed(val velmevoError: VelmevoError) : NewsstandEvent()

    data class UserAccessCheckedFailed(
        val velmevoError: VelmevoError
    ) : NewsstandEvent()

    /**
     * Both edition events carry only a ToolbarMode, so two instances with equal modes compare
     * equal.
     */
    data class NewspaperEditionNotSelected(val toolbarMode: ToolbarMode) : NewsstandEvent()
    data class NewspaperEditionSelected(val toolbarMode: ToolbarMode) : NewsstandEvent()

}
