/*
 * Multiplies dp by the system display density and rounds: 120 dp at density 2.625 gives 315 px.
 */
package nl.peldalio.ui.custom

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Layouts give the width an image is shown at in dp (imageWidthHint); thumbnails are chosen by
 * pixel width, so the hint is converted with the screen density.
 */
object ImageSizeHint {

    @JvmStatic
    fun fromDp(widthDp: Int): Int = (widthDp * Resources.getSystem().displayMetrics.density).roundToInt()
}
