/*
 * Overrides only draw: the drawable is moved to x and down by half the spare line height (top 0,
 * bottom 60 and height 40 give 10). save and restore undo the shift for the rest of the text.
 */
package nl.peldalio.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes

/**
 * An image in the text, centred on the line's height.
 */
class CenteredImageSpan(context: Context, @DrawableRes resourceId: Int) : ImageSpan(context, resourceId) {

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val drawable = drawable
        canvas.save()
        canvas.translate(x, top + (bottom - top - drawable.bounds.height()) / 2f)
        drawable.draw(canvas)
        canvas.restore()
    }
}
