/*
 * A single callback for a failed load; no cause is passed.
 */
package nl.peldalio.grid2

/**
 * Told when no native advertorial could be loaded for a cell.
 */
interface AdvertorialLoadListener {
    fun onLoadFailed()
}
