/*
 * Reserves 2 × radius + gap on every line (radius 4 and gap 8 give 16 px) but draws the filled
 * circle only on a paragraph's first line. The circle is centred vertically, one radius in from x
 * along the text direction dir, and the paint's style is restored afterwards.
 */
package nl.peldalio.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

/**
 * A bullet of the given radius before the first line of a paragraph, the text indented by the gap.
 */
class BulletRadiusSpan(private val gapWidth: Int, private val radius: Int) : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean): Int = 2 * radius + gapWidth

    override fun drawLeadingMargin(
        canvas: Canvas, paint: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        if (!first) return
        val style = paint.style
        paint.style = Paint.Style.FILL
        canvas.drawCircle(x + dir * radius.toFloat(), (top + bottom) / 2f, radius.toFloat(), paint)
        paint.style = style
    }
}
