/*
 * Draws a ring track in partly transparent white with a white arc over it. The arc's sweep is
 * progress as a share of max, and the view redraws whenever setProgress is called.
 */
package nl.velmevo.coreui.views.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * A ring that fills clockwise from the top with the progress, 0 to [max].
 */
class DonutProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var max: Float = 100f

    var progress: Float = 0f
        private set

    /**
     * Four density-independent pixels, so on a density 2 screen the stroke is 8px.
     */
    private val strokeWidth = 4f * resources.displayMetrics.density
    private val unfinishedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@DonutProgress.strokeWidth
        color = Color.argb(0x66, 0xFF, 0xFF, 0xFF)
    }
    private val finishedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@DonutProgress.strokeWidth
        color = Color.WHITE
    }
    private val ring = RectF()

    fun setProgress(progress: Float) {
        // Clamped to 0..max, so 150 with max 100 draws a full ring; changing max later neither
        // re-clamps nor redraws.
        this.progress = progress.coerceIn(0f, max)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is centred on the arc's bounds, so shrinking the square by one stroke width
        // keeps it inside the view; a 100 by 60 view with an 8px stroke gives a 52px square at
        // 24,4.
        val diameter = min(width, height) - strokeWidth
        val left = (width - diameter) / 2f
        val top = (height - diameter) / 2f
        ring.set(left, top, left + diameter, top + diameter)
        canvas.drawArc(ring, 0f, 360f, false, unfinishedPaint)
        // A start angle of -90 puts the arc's start at the top; progress 25 of 100 sweeps 90
        // degrees.
        canvas.drawArc(ring, -90f, 360f * progress / max, false, finishedPaint)
    }
}
