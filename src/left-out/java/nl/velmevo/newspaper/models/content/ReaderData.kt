/*
 * Wraps an ordered list of reader pages and answers position lookups on it, both in plain page
 * order and in the overview order, which is shifted by one leading filler page.
 */
package nl.velmevo.newspaper.models.content

import nl.velmevo.coreui.itemSelection.SelectableItem
import nl.velmevo.newspaper.models.ui.PageHalf

class ReaderData(
    val pages: List<ReaderPage>
) {

    /**
     * Keeps only section pages, in their original order.
     */
    val mainSections: List<ReaderSectionPage> = pages.filterIsInstance<ReaderSectionPage>()

    val totalPageCount: Int = pages.size

    // Overview starts with a filler page so the first page stands alone
    val overViewPages: List<ReaderPage> = mutableListOf<ReaderPage>().apply {
        // For pages A, B, C this yields FillerPage, A, B, C; an empty list stays empty.
        pages.forEachIndexed { index, page ->
            if (index == 0) add(FillerPage)
            add(page)
        }
    }

    fun getPage(position: Int) = pages[position]

    /**
     * Matches on page id rather than object equality, returns the first match, or -1 if none
     * matches.
     */
    fun getPagePosition(item: ReaderPage): Int {
        pages.forEachIndexed { index, page ->
            if (page.page.id == item.page.id) return index
        }
        return -1
    }

    /**
     * Throws for an out-of-range position; otherwise, because the filler sits at index 0, the
     * first page is found at index 1 unless an earlier overview entry shares its id.
     */
    fun getPagePositionInOverview(position: Int): Int {
        val page = getPage(position)
        overViewPages.forEachIndexed { index, readerPage ->
            if (readerPage.page.id == page.page.id) return index
        }
        return -1
    }

    /**
     * Picks the first page whose section name contains the given name, ignoring case; gives -1 if
     * none does, and always pairs the result with PageHalf.LEFT.
     */
    fun getSectionPosition(section: SelectableItem): Pair<Int, PageHalf> {
        val position = pages.indexOfFirst { readerPage ->
            readerPage.section?.name?.contains(section.name, true) == true
        }
        return position to PageHalf.LEFT
    }
}
