/*
 * Draws the text twice per frame through normal TextView drawing. The first pass uses STROKE
 * style, a 2 dp width and black; the second uses FILL style with the saved text colours, so the
 * fill sits over the stroke's inner half. The drawingStroke flag suppresses invalidate while the
 * colours are swapped.
 */
package nl.peldalio.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view that draws a dark outline around its glyphs, so a title stays readable on top of an
 * image: the text is drawn once as a stroke in strokeColor, then filled in its own colour.
 */
class StrokedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val strokeColor: Int = Color.BLACK
    private val strokeWidth: Float = 2f * resources.displayMetrics.density

    private var drawingStroke = false

    override fun onDraw(canvas: Canvas) {
        // Saved as the full colour state list, so state-dependent colours come back intact after
        // the swap.
        val fillColors = textColors
        drawingStroke = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        setTextColor(strokeColor)
        super.onDraw(canvas)
        paint.style = Paint.Style.FILL
        setTextColor(fillColors)
        drawingStroke = false
        super.onDraw(canvas)
    }

    override fun invalidate() {
        // Colour changes inside onDraw must not schedule another draw.
        if (!drawingStroke) super.invalidate()
    }
}
