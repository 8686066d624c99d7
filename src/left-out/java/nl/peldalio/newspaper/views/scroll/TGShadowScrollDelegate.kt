/*
 * Draws a drop shadow along the top edge of a scrolling view and fades it in as the content
 * scrolls away from the top. The target's type picks a strategy once, at construction. A
 * RecyclerView adds up scroll deltas and draws in place, while a NestedScrollView or WebView takes
 * the absolute scroll and moves the canvas down by that amount to keep the shadow at the visible
 * top. The owning view must pass on its scroll changes, size changes and draw calls.
 */
package nl.peldalio.newspaper.views.scroll

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.webkit.WebView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.withTranslation
import androidx.core.math.MathUtils
import androidx.core.widget.NestedScrollView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.max

import nl.peldalio.R

class TGShadowScrollDelegate(
    target: View
) {

    private abstract class Strategy {
        abstract fun draw(canvas: Canvas)
        abstract fun onScrollChanged(scroll: Int)
        abstract var scrollY: Int

        class ScrollView(private val drawable: Drawable) : Strategy() {
            override var scrollY = 0

            override fun onScrollChanged(scroll: Int) {
                // Treats each value as an absolute position clamped at 0, and the translation
                // below keeps the shadow at the visible top rather than at the content's top.
                this.scrollY = max(0, scroll)
            }

            override fun draw(canvas: Canvas) {
                canvas.withTranslation(y = scrollY.toFloat()) {
                    drawable.draw(this)
                }
            }
        }

        class RecyclerView(private val drawable: Drawable) : Strategy() {
            override var scrollY = 0

            override fun onScrollChanged(scroll: Int) {
                // Adds up deltas with a floor of 0, so scrolling 50 then -70 gives 0, not -20.
                this.scrollY = max(0, this.scrollY + scroll)
            }

            override fun draw(canvas: Canvas) {
                drawable.draw(canvas)
            }
        }
    }

    private val interpolator = FastOutSlowInInterpolator()
    /**
     * Starts fully transparent so nothing shows before the first scroll; the lazy uses no locking,
     * so it must only be accessed from one thread.
     */
    private val lazyShadowDrawable = lazy(LazyThreadSafetyMode.NONE) {
        (
            AppCompatResources.getDrawable(target.context, R.drawable.dropdown_shadow)
                ?: throw IllegalArgumentException()
            ).apply {
            alpha = 0
        }
    }

    private fun getShadowDrawable() = lazyShadowDrawable.value

    // Fades the shadow in over the first four shadow heights of scrolling
    private fun updateShadowAlpha(offset: Int) {
        // Example: an intrinsic height of 10 gives a 40 px ramp; an offset of 0 gives progress 1
        // and alpha 0, while an offset of 40 or more gives progress 0 and alpha 255.
        val shadowHeight = getShadowDrawable().intrinsicHeight * 4
        val progress = MathUtils.clamp(shadowHeight - offset, 0, shadowHeight) / shadowHeight.toFloat()
        val alpha = (1 - interpolator.getInterpolation(progress))
        getShadowDrawable().alpha = (alpha * 255).toInt()
    }

    /**
     * Declared after the lazy drawable so that the drawable is initialized first; any other target
     * type fails at construction.
     */
    private val strategy: Strategy = when (target) {
        is RecyclerView -> {
            val drawable = getShadowDrawable()
            Strategy.RecyclerView(drawable)
        }
        is NestedScrollView, is WebView -> {
            val drawable = getShadowDrawable()
            Strategy.ScrollView(drawable)
        }
        else -> throw IllegalArgumentException("$target is not a supported view type")
    }

    fun draw(canvas: Canvas) {
        strategy.draw(canvas)
    }

    fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Until this runs the drawable keeps its default bounds; after it, the shadow spans the
        // full width at its natural height from the top.
        getShadowDrawable().setBounds(
            0,
            0,
            w,
            getShadowDrawable().intrinsicHeight
        )
    }

    fun onVerticalScrollChange(scroll: Int) {
        strategy.onScrollChanged(scroll)
        updateShadowAlpha(strategy.scrollY)
    }
}
