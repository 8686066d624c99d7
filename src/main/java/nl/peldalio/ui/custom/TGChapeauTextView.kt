/*
 * Paints one rectangle per non-empty text line before the normal text drawing, so the text sits on
 * the colour and the gaps beside short lines stay clear. Each rectangle covers the line's own text
 * extent, widened by the view's left and right padding, over the full line height. A transparent
 * colour, or no layout yet, skips all of it.
 */
package nl.peldalio.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The chapeau (kicker) above an article title: a colour is drawn behind the text of each line
 * only, not behind the whole view, so a wrapped chapeau looks like highlighted text.
 */
class TGChapeauTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    var wrapBackgroundColor: Int = Color.TRANSPARENT
        set(value) {
            // Updating the paint and redrawing here lets the colour change at any time, not only
            // before the first draw.
            field = value
            backgroundPaint.color = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val layout = layout
        if (layout != null && wrapBackgroundColor != Color.TRANSPARENT) {
            val left = totalPaddingLeft.toFloat()
            val top = totalPaddingTop.toFloat()
            for (line in 0 until layout.lineCount) {
                if (layout.getLineEnd(line) == layout.getLineStart(line)) continue
                canvas.drawRect(
                    left + layout.getLineLeft(line) - paddingLeft,
                    top + layout.getLineTop(line),
                    left + layout.getLineRight(line) + paddingRight,
                    top + layout.getLineBottom(line),
                    backgroundPaint
                )
            }
        }
        super.onDraw(canvas)
    }
}
