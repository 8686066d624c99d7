package nl.peldalio.newspaper.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import nl.peldalio.R

/**
 * Draws a simple text view with a triangle at its corner, default is at the left
 * The triangle can be placed on the left / right / top / bottom corner
 */
class TGNewspaperTriangleCornerView : AppCompatTextView {
    private val path = Path()
    private val paint = Paint()

    /**
     * Specifies which corner the triangle is to be drawn
     */
    private enum class Corner {
        /**
         * draw the triangle at the left corner
         */
        LEFT,
        /**
         * draw the triangle at the top corner
         */
        TOP,
        /**
         * draw the triangle at the bottom corner
         */
        BOTTOM,
        /**
         * draw the triangle at the right corner
         */
        RIGHT
    }

    /**
     * The corner for this instance
     */
    private var corner: Corner = Corner.LEFT

    /**
     * The three points of the triangle for the corner, at the view's current size.
     */
    private val cornerPoints get() = calculateCornerPoints(corner)

    /**
     * The three points split the view along a diagonal and fill one half. For a 100x40 view, LEFT
     * gives (0,0), (100,0), (0,40), which is the upper-left half. TOP gives the upper-right half,
     * BOTTOM the lower-left half, and RIGHT the lower-right half.
     */
    private fun calculateCornerPoints(corner: Corner): Array<PointF> {

        // Every branch overwrites all three slots, so the initial zero points never survive.
        val points = Array<PointF>(3) { PointF(0f, 0f) }
        when (corner) {
            Corner.LEFT -> {
                points[0] = PointF(0f, 0f) // 0,0
                points[1] = PointF(width.toFloat(), 0f)
                points[2] = PointF(0f, height.toFloat())
            }
            Corner.TOP -> {
                points[0] = PointF(0f, 0f) // 0,0
                points[1] = PointF(width.toFloat(), 0f)
                points[2] = PointF(width.toFloat(), height.toFloat())
            }
            Corner.BOTTOM -> {
                points[0] = PointF(0f, 0f) // 0,0
                points[1] = PointF(0f, height.toFloat())
                points[2] = PointF(width.toFloat(), height.toFloat())
            }
            Corner.RIGHT -> {
                points[0] = PointF(width.toFloat(), 0f) // top right
                points[1] = PointF(0f, height.toFloat())
                points[2] = PointF(width.toFloat(), height.toFloat()) // bottom right
            }
        }
        return points
    }

    constructor(context: Context) : super(context) {
        initView(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context, attrs, defStyle)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TGNewspaperTriangleCornerView, defStyle, 0)

        paint.color = attributes.getColor(R.styleable.TGNewspaperTriangleCornerView_fillColor, Color.BLACK)
        val index = attributes.getInt(R.styleable.TGNewspaperTriangleCornerView_cornerMode, 0)
        // The cornerMode integer indexes the enum order LEFT=0, TOP=1, BOTTOM=2, RIGHT=3.
        // Reordering the enum changes the XML mapping, and a value outside 0..3 throws
        // ArrayIndexOutOfBoundsException.
        corner = Corner.values()[index]
        attributes.recycle()

        // FILL paints the closed path's interior instead of only its outline.
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        path.reset()
        path.moveTo(cornerPoints[0].x, cornerPoints[0].y)
        path.lineTo(cornerPoints[1].x, cornerPoints[1].y)
        path.lineTo(cornerPoints[2].x, cornerPoints[2].y)
        path.close()
        canvas.drawPath(path, paint)
        // The triangle is drawn before super.onDraw, so the text appears on top of it.
        super.onDraw(canvas)
    }

    /**
     * Set the color of the triangular corner
     *
     * @param color The color to be used for the triangle
     */
    fun setColor(@ColorInt color: Int) {
        paint.color = color
    }
}
