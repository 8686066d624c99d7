/*
 * Draws a top shadow over a RecyclerView, NestedScrollView or WebView that fades in as content
 * scrolls away from its start. The host view forwards draw, size and vertical scroll calls. A
 * strategy chosen from the view type turns scroll input into an offset and draws the drawable,
 * while updateShadowAlpha maps that offset to the drawable's alpha.
 */
package nl.velmevo.newspapernew.views.scroll

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.webkit.WebView
import androidx.core.math.MathUtils
import androidx.core.widget.NestedScrollView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

class ShadowScrollDelegate(target: View) {
    private val strategy: Strategy

    /**
     * Declared before the init block, which reads shadowDrawable and so forces the load during
     * construction.
     */
    private val shadowDrawableLazy = lazy(LazyThreadSafetyMode.NONE, ShadowDrawableLoader(target))
    private val shadowDrawable: Drawable
        get() = shadowDrawableLazy.value

    private val interpolator = FastOutSlowInInterpolator()

    init {
        strategy = when (target) {
            is RecyclerView -> Strategy.RecyclerView(shadowDrawable)
            is NestedScrollView, is WebView -> Strategy.ScrollView(shadowDrawable)
            else -> throw IllegalArgumentException("$target is not a supported view type")
        }
    }

    private fun updateShadowAlpha(scrollY: Int) {
        // Example: intrinsic height 10 gives 40; scrollY 0 gives fraction 1 and alpha 0, scrollY
        // 40 or more gives fraction 0 and alpha 255, with the interpolator shaping values between.
        val shadowHeight = shadowDrawable.intrinsicHeight * 4
        val fraction = MathUtils.clamp(shadowHeight - scrollY, 0, shadowHeight) / shadowHeight.toFloat()

        val multiplier = 1 - interpolator.getInterpolation(fraction)
        shadowDrawable.alpha = (255 * multiplier).toInt()
    }

    fun draw(canvas: Canvas) {
        strategy.draw(canvas)
    }

    fun onSizeChanged(w: Int) {
        // The shadow spans the full width at its intrinsic height, anchored at the top.
        shadowDrawable.setBounds(0, 0, w, shadowDrawable.intrinsicHeight)
    }

    fun onVerticalScrollChange(scroll: Int) {
        strategy.onScrollChanged(scroll)
        updateShadowAlpha(strategy.getScrollY())
    }

    private sealed class Strategy {
        abstract fun onScrollChanged(scroll: Int)
        abstract fun getScrollY(): Int
        abstract fun draw(canvas: Canvas)

        class RecyclerView(private val drawable: Drawable) : Strategy() {

            private var scrollY = 0

            override fun onScrollChanged(scroll: Int) {
                // Adds each scroll delta and floors the total at 0, so upward scrolling past the
                // start cannot make it negative.
                scrollY = max(0, scrollY + scroll)
            }

            override fun getScrollY(): Int {
                return scrollY
            }

            override fun draw(canvas: Canvas) {
                drawable.draw(canvas)
            }
        }

        class ScrollView(private val drawable: Drawable) : Strategy() {

            private var scrollY = 0

            override fun onScrollChanged(scroll: Int) {
                // Treats the value as an absolute position rather than a delta.
                scrollY = max(0, scroll)
            }

            override fun getScrollY(): Int {
                return scrollY
            }

            override fun draw(canvas: Canvas) {
                val translation = canvas.save()
                // Shifts by the scroll offset so the shadow sits at the top of the visible area
                // rather than the top of the content.
                canvas.translate(0F, getScrollY().toFloat())
                drawable.draw(canvas)
                canvas.restoreToCount(translation)
            }
        }
    }
}
