/*
 * Holds the ordered reader pages and answers position lookups by page id, both in the plain page
 * list and in an overview list that starts with a filler entry.
 */
package nl.velmevo.newspapernew.models.content

import nl.velmevo.coreui.itemSelection.SelectableItem
import nl.velmevo.newspapernew.models.ui.PageHalf

class ReaderData(
    val pages: List<ReaderPage>
) {
    val mainSections: List<ReaderSectionPage> = pages.filterIsInstance<ReaderSectionPage>()

    val totalPageCount: Int = pages.size

    /**
     * FillerPage goes in before the first page, which shifts every real page one place on. With no
     * pages, the list stays empty.
     */
    val overViewPages: List<ReaderPage> =
        mutableListOf<ReaderPage>().apply {
            pages.forEachIndexed { index, page ->
                if ( index == 0 )
                    this.add( FillerPage )

                add( page )
            }
        }

    /**
     * Returns a [ReaderPage] by index
     */
    fun getPage( position: Int ) = pages[ position ]

    fun getPagePosition( item: ReaderPage ) = pages.indexOfFirst { it.page.id == item.page.id }

    fun getPagePositionInOverview( position: Int ) : Int {
        val page = getPage( position )

        return overViewPages.indexOfFirst { it.page.id == page.page.id }
    }

    fun getSectionPosition( section: SelectableItem) : Pair<Int, PageHalf> {
        // Takes the first page whose section name contains the given name, ignoring case. The
        // position is -1 if no page matches, and the half is always LEFT.
        val position = pages.indexOfFirst { it.section?.name?.contains( section.name, ignoreCase = true ) == true }

        return Pair( position, PageHalf.LEFT )
    }
}
