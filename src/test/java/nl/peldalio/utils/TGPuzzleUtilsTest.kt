/*
 * Checks the two URL parsers of TGPuzzleUtils: the type and index come from the last two path
 * segments, an address without a numeric last segment gives -1 and an empty type, and null gives
 * -1.
 */
package nl.peldalio.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TGPuzzleUtilsTest {

    @Test
    fun typeAndIndexComeFromTheLastTwoPathSegments() {
        // The query string does not change the result: 1234 is read without its suffix.
        val url = "https://newsapp.example/puzzels/sudoku/1234?ref=home"
        assertEquals("sudoku", TGPuzzleUtils.puzzleTypeFromUrl(url))
        assertEquals(1234, TGPuzzleUtils.puzzleIndexFromUrl(url))
    }

    @Test
    fun anAddressWithoutNumberGivesNoIndexAndNoType() {
        assertEquals(-1, TGPuzzleUtils.puzzleIndexFromUrl("https://newsapp.example/puzzels"))
        assertEquals("", TGPuzzleUtils.puzzleTypeFromUrl("https://newsapp.example/puzzels/sudoku"))
        assertEquals(-1, TGPuzzleUtils.puzzleIndexFromUrl(null))
    }
}
