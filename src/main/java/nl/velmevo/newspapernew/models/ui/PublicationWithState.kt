/*
 * Pairs a publication with its current state for the newsstand list. state is a var, so it can be
 * replaced in place, and that changes this data class's equals and hashCode.
 */
package nl.velmevo.newspapernew.models.ui

import nl.velmevo.repository.entities.newsstand.Publication

data class PublicationWithState(
    val publication: Publication,
    var state: PublicationState,
    override val isInDeleteMode: Boolean = false,
) : NewsstandListItem() {
    override val newspaperEdition: String
        get() = publication.type.name

    companion object {
        /**
         * The state a publication has when nothing is known of it: access is checked on tap, so
         * every newspaper can be downloaded.
         */
        fun deriveState(publication: Publication): PublicationState = PublicationState.Downloadable
    }
}
