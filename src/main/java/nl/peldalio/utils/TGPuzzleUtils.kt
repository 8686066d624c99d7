/*
 * Pulls a puzzle's number and type out of its address. Each function parses the address with Uri
 * and reads the path segments from the end, and a null address gives its fallback.
 */
package nl.peldalio.utils

import android.net.Uri

/**
 * Reads a puzzle's type and number from its web address, which ends in .../{type}/{index}, for
 * example https://newsapp.example/puzzels/sudoku/1234.
 */
object TGPuzzleUtils {

    /**
     * The number in the last path segment; -1 when there is none.
     */
    @JvmStatic
    fun puzzleIndexFromUrl(url: String?): Int =
        url?.let { Uri.parse(it).pathSegments.lastOrNull()?.toIntOrNull() } ?: -1

    /**
     * The segment before the number; "" when the address has no such segment.
     */
    @JvmStatic
    fun puzzleTypeFromUrl(url: String?): String {
        val segments = url?.let { Uri.parse(it).pathSegments } ?: return ""
        // The segment before the last counts as the type only when the last segment is numeric:
        // .../sudoku/1234 gives sudoku, while .../sudoku/abc or a one-segment path gives an empty
        // string.
        return if (segments.size >= 2 && segments.last().toIntOrNull() != null) segments[segments.size - 2] else ""
    }
}
