package nl.peldalio.newspaper.models.content

import nl.peldalio.newspaper.models.ui.TGPageHalf
import nl.peldalio.newspaper.ui.reader.section.TGSelectableItem

class TGReaderData(val pages: List<TGReaderPage>) {
    val mainSections: List<TGReaderSectionPage> = pages.filterIsInstance<TGReaderSectionPage>()
    val totalPageCount = pages.size
    // Section pages after the first, unless spreads, are preceded by a filler page
    internal val overViewPages: List<TGReaderPage> = buildList {
        pages.forEachIndexed { index, page ->
            if (page is TGReaderSectionPage && index > 0 && !page.isSpread) {
                add(TGFillerPage)
            }
            add(page)
        }
    }

    fun getPage(position: Int): TGReaderPage {
        return pages[position]
    }

    fun getPagePosition(item: TGReaderPage): Int {
        // Matches by page id, not identity, and returns -1 when nothing matches.
        return pages.indexOfFirst { it.page.id == item.page.id }
    }

    fun getPagePositionInOverview(position: Int): Int {
        val page = getPage(position)
        return overViewPages.indexOfFirst { it.page.id == page.page.id }
    }

    fun getSectionPosition(section: TGSelectableItem): Pair<Int, TGPageHalf> {
        // The position in pages of the first page whose section matches; -1 if none match.
        val page = pages.indexOfFirst { it.section?.name?.contains(section.name, ignoreCase = true) == true }
        return page to TGPageHalf.LEFT
    }
}
