/*
 * Default page sizes; a spread is two portraits wide, 2134 by 1537.
 */
package nl.peldalio.newspaper.models.content

import android.graphics.Point

internal val portraitSize = Point(1067, 1537)
internal val spreadSize = Point(portraitSize.x * 2, portraitSize.y)
