/*
 * Converts a path into the Region it covers.
 */
package nl.velmevo.newspaper.extensions

import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region

/**
 * The area this closed path encloses, clipped to its own bounds.
 */
fun Path.toRegion(): Region {
    val bounds = RectF()
    computeBounds(bounds, true)
    val clip = Rect()
    // roundOut rounds outward, so bounds of 0.4 to 10.6 become 0 to 11 and the clip never trims
    // the path.
    bounds.roundOut(clip)
    return Region().apply { setPath(this@toRegion, Region(clip)) }
}
