/*
 * Receives a tapped page with its list position and the tapped half.
 */
package nl.velmevo.newspaper.ui.reader

import nl.velmevo.newspapernew.models.content.ReaderPage
import nl.velmevo.newspapernew.models.ui.PageHalf

interface ITGPageNavigator {

    fun onPageTapped(position: Int, item: ReaderPage, half: PageHalf)
}
