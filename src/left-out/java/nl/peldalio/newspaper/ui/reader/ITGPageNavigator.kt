package nl.peldalio.newspaper.ui.reader

import nl.peldalio.newspaper.models.content.TGReaderPage
import nl.peldalio.newspaper.models.ui.TGPageHalf

interface ITGPageNavigator {

    /**
     * Reports the list position of the tapped page, the page itself, and which half of it was hit.
     */
    fun onPageTapped(position: Int, item: TGReaderPage, half: TGPageHalf)
}
