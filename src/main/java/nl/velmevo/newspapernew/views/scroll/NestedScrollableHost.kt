/*
 * Lets a single child that scrolls along the same axis as an enclosing ViewPager2 keep touch
 * gestures that the pager would otherwise take. On each intercepted event it walks up to the
 * nearest ViewPager2 ancestor and checks whether its first child can scroll along the pager's axis
 * at all. It then asks its own parent to stop or resume intercepting. ACTION_DOWN records the
 * touch origin that ACTION_MOVE later measures against, so the two must arrive in that order
 * within one gesture. onInterceptTouchEvent always returns the FrameLayout default, so the host
 * itself does not take the gesture from its child.
 */
package nl.velmevo.newspapernew.views.scroll

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {
    /**
     * Minimum distance, in pixels, the finger must travel before a move event decides who owns the
     * gesture.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var touchDownX = 0f
    private var touchDownY = 0f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Only the first child is consulted; any further children play no part in the scroll checks.
     */
    private fun getChild(): View? = if (childCount > 0) getChildAt(0) else null

    /**
     * Returns null when no ancestor is a ViewPager2, which makes the host leave every event alone.
     */
    private fun getParentViewPager(): ViewPager2? {
        var v: View? = parent as? View
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
            continue
        }
        return v as? ViewPager2
    }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // A positive delta (finger moving right or down) maps to direction -1, so the child must
        // be able to scroll back toward its start; 0 and 1 match ViewPager2's horizontal and
        // vertical orientation constants.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            0 -> getChild()?.canScrollHorizontally(direction) ?: false
            1 -> getChild()?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        val parentViewPager = getParentViewPager() ?: return

        val orientation = parentViewPager.orientation

        // If the child cannot scroll either way along the pager's axis, the pager keeps its normal
        // control.
        val handledOrientation = canChildScroll(orientation, -1f) || canChildScroll(orientation, 1f)
        if (!handledOrientation) {
            return
        }

        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = e.x
                touchDownY = e.y
                // Claim the gesture at once; the move handling below may hand it back.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX = e.x - touchDownX
                val deltaY = e.y - touchDownY
                val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                // Example: horizontal pager, slop 8, deltaX 30, deltaY 10 gives scaledDx 15 and
                // scaledDy 10; 15 exceeds 8, the motion is mainly horizontal, and the child keeps
                // it if it can scroll with direction -1.
                val scaledDx = abs(deltaX) * if (isVpHorizontal) HORIZONTAL_SCROLL_FACTOR else 1f
                val scaledDy = abs(deltaY) * if (isVpHorizontal) 1f else HORIZONTAL_SCROLL_FACTOR
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    // The child keeps the gesture only if it moves mainly along the pager's axis
                    // and the child can scroll in the finger's direction along that axis.
                    if (isVpHorizontal != (scaledDy > scaledDx) &&
                        canChildScroll(orientation, if (isVpHorizontal) deltaX else deltaY)
                    ) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // Mainly cross-axis motion, or a child already at its edge, lets the pager
                        // intercept again.
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }

    companion object {
        /**
         * Factor applied to the movement along the parent ViewPager2's own axis
         * before it is compared to the touch slop.
         */
        private const val HORIZONTAL_SCROLL_FACTOR = 0.5f
    }
}
