/*
 * Default pixel sizes for pages. A spread is two portraits wide: 2134 by 1537.
 */
package nl.velmevo.newspapernew.models.content

import android.graphics.Point

val portraitSize = Point( 1067, 1537 )
val spreadSize = Point( portraitSize.x * 2, portraitSize.y )
