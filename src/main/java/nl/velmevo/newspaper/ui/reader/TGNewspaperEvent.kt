/*
 * Navigation events the reader emits: jump to a page position, open a section picker, or jump to a
 * position on a given page half.
 */
package nl.velmevo.newspaper.ui.reader

import nl.velmevo.coreui.itemSelection.SelectableItem
import nl.velmevo.newspapernew.models.content.ReaderPage
import nl.velmevo.newspapernew.models.ui.PageHalf

sealed class TGNewspaperEvent {
    data class ToIssuePagePosition(
            val position: Int
    ) : TGNewspaperEvent()

    data class ShowSectionSelection(
            val selectableSection: SelectableItem
    ) : TGNewspaperEvent()

    /**
     * Also carries the tapped page.
     */
    data class ToIssuePagePositionHalf(val position: Int, val page: ReaderPage, val half: PageHalf) : TGNewspaperEvent()
}
