/*
 * Default sizes for a single page and for a spread twice as wide (2134 by 1537).
 */
package nl.velmevo.newspaper.models.content

import android.graphics.Point

val pageSize = Point(1067, 1537)
val spreadSize = Point(2 * pageSize.x, pageSize.y)
