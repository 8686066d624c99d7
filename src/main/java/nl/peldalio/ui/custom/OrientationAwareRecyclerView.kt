/*
 * Decides per gesture inside onInterceptTouchEvent. At touch-down it blocks the parent from
 * intercepting. Once movement passes the touch slop, it compares the horizontal and vertical
 * distances against its layout manager's direction. A drag along its own axis keeps the parent
 * blocked; a cross drag releases the parent and is not intercepted here. Up or cancel always
 * releases the parent.
 */
package nl.peldalio.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A RecyclerView inside a scrolling parent that takes a drag only when it runs along its own scroll direction: a
 * horizontal slider in a vertical grid lets vertical drags through to the grid.
 */
class OrientationAwareRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
                startY = e.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(e.x - startX)
                val dy = abs(e.y - startY)
                if (dx > touchSlop || dy > touchSlop) {
                    val horizontal = layoutManager?.canScrollHorizontally() == true
                    // E.g. a horizontal list with dx 30, dy 10 and slop 16 counts as along its
                    // axis. A missing layout manager counts as vertical.
                    val alongOwnAxis = if (horizontal) dx > dy else dy > dx
                    parent?.requestDisallowInterceptTouchEvent(alongOwnAxis)
                    if (!alongOwnAxis) return false
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
        }
        return super.onInterceptTouchEvent(e)
    }
}
