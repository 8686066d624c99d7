/*
 * Gives the positions from the first to the last visible item as one inclusive range.
 */
package nl.peldalio.newspaper.extensions

import androidx.recyclerview.widget.LinearLayoutManager

val LinearLayoutManager.visibleItemRange: IntRange
    get() {
        val first = findFirstVisibleItemPosition()
        val last = findLastVisibleItemPosition()
        return IntRange(first, last)
    }
