/*
 * RecyclerView that draws a scroll-dependent top shadow through ShadowScrollDelegate. Each
 * constructor registers a scroll listener that feeds vertical deltas to the delegate, while draw
 * and onSizeChanged pass the canvas and width on.
 */
package nl.velmevo.newspapernew.views.scroll

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class VelmevoRecyclerView : RecyclerView {
    /**
     * Initialised before any constructor body runs, so the listeners added there always find it.
     */
    private val shadowScrollDelegate = ShadowScrollDelegate(this)

    constructor(context: Context) : super(context) {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy is a delta, which the delegate's RecyclerView strategy accumulates.
                shadowScrollDelegate.onVerticalScrollChange(dy)
            }
        })
    }

    override fun draw(canvas: Canvas) {
        // The shadow is drawn after the list content so it appears on top.
        super.draw(canvas)
        shadowScrollDelegate.draw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Keeps the shadow bounds matching the current width.
        shadowScrollDelegate.onSizeChanged(w)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                shadowScrollDelegate.onVerticalScrollChange(dy)
            }
        })
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                shadowScrollDelegate.onVerticalScrollChange(dy)
            }
        })
    }
}
