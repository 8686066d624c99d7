/*
 * Lets a single child scroll inside an enclosing ViewPager2 along the same axis. On each
 * intercepted touch it finds the nearest ViewPager2 ancestor. If the child can scroll along that
 * pager's orientation, it asks its parents not to intercept on touch down. On later moves it uses
 * the drag direction to decide whether to keep that request or drop it. It never intercepts events
 * itself and only changes the parents' permission; startX and startY carry the down position to
 * the later move events.
 */
package nl.peldalio.newspaper.views.scroll

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    constructor(context: Context) : super(context) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    private var touchSlop = 0
    private var startX = 0f
    private var startY = 0f

    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    /**
     * Only the first child is checked; any further children are ignored by the scroll checks.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // Moving the finger by +delta scrolls content the other way, so the sign is flipped: a
        // delta of 30 asks whether the child can scroll in direction -1, toward its start.
        val direction = -delta.sign.toInt()
        // 0 and 1 match ViewPager2's horizontal and vertical orientation values.
        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleInterceptTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }

    private fun handleInterceptTouchEvent(ev: MotionEvent) {
        val viewPager = parentViewPager ?: return
        val orientation = viewPager.orientation

        // Early return if child can't scroll in same direction as parent
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }

        if (ev.action == MotionEvent.ACTION_DOWN) {
            startX = ev.x
            startY = ev.y
            // Claims the gesture for the child from the start; the move branch may give it back.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (ev.action == MotionEvent.ACTION_MOVE) {
            val dx = ev.x - startX
            val dy = ev.y - startY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

            // movement along the pager's own axis counts for half
            val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
            val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

            // Example for a horizontal pager with touchSlop 8: dx 30 and dy 10 give 15 and 10,
            // which is past the slop with the horizontal part larger, so the child keeps the
            // gesture if it can scroll toward its start; with dy 20 instead, the vertical part is
            // larger and the gesture is released.
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // The child keeps the gesture only if it moves mainly along the pager's axis and
                // the child can still scroll that way; otherwise the parents may take it.
                if (isVpHorizontal != (scaledDy > scaledDx) &&
                    canChildScroll(orientation, if (isVpHorizontal) dx else dy)
                ) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
    }
}
