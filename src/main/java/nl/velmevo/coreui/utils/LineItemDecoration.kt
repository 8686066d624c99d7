/*
 * Adds one pixel of space under every row but the last and draws a line in that space. The paint
 * takes its colour from the theme once, when the decoration is built.
 */
package nl.velmevo.coreui.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import nl.velmevo.core.R

/**
 * Draws a one-pixel divider line in the theme's divider colour below every row except the last.
 */
open class LineItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        color = getColor(context.theme, R.attr.color_block_divider)
        strokeWidth = 1f
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With five items last is 4, so positions 0 to 3 get the 1px gap; with no adapter last is
        // -1 and no row gets one.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.set(0, 0, 0, if (position in 0 until last) 1 else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Skips the last row and any view whose adapter position is -1, matching the offsets
            // set above.
            if (parent.getChildAdapterPosition(child) !in 0 until last) continue
            val y = child.bottom.toFloat()
            canvas.drawLine(parent.paddingLeft.toFloat(), y, (parent.width - parent.paddingRight).toFloat(), y, paint)
        }
    }
}
