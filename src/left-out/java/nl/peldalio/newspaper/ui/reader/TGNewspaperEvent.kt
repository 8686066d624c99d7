/*
 * Closed set of navigation events for the newspaper reader: open section selection, jump to a page
 * position, or jump to a position on a given half of a page.
 */
package nl.peldalio.newspaper.ui.reader

import nl.peldalio.newspaper.models.content.TGReaderPage
import nl.peldalio.newspaper.models.ui.TGPageHalf
import nl.peldalio.newspaper.ui.reader.section.TGSelectableItem

sealed class TGNewspaperEvent {
    data class ShowSectionSelection(val selectableSection: TGSelectableItem) : TGNewspaperEvent()
    data class ToIssuePagePosition(val position: Int) : TGNewspaperEvent()
    data class ToIssuePagePositionHalf(val position: Int, val page: TGReaderPage, val half: TGPageHalf) : TGNewspaperEvent()
}
