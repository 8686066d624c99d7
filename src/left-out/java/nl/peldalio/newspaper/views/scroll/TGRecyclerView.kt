/*
 * A RecyclerView that paints a top shadow through TGShadowScrollDelegate. It passes each vertical
 * scroll delta and each size change to the delegate, and draws the shadow after its own content so
 * the shadow sits on top.
 */
package nl.peldalio.newspaper.views.scroll

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

class TGRecyclerView : RecyclerView {

    constructor(context: Context) : super(context) {
        // Every constructor registers the same listener; property initializers run before these
        // bodies, so shadowDelegate already exists here.
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy is the change since the last callback, which the delegate's RecyclerView
                // strategy adds to a running offset.
                shadowDelegate.onVerticalScrollChange(dy)
            }
        })
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                shadowDelegate.onVerticalScrollChange(dy)
            }
        })
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                shadowDelegate.onVerticalScrollChange(dy)
            }
        })
    }

    private val shadowDelegate = TGShadowScrollDelegate(this)

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        shadowDelegate.draw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Keeps the shadow as wide as the list.
        shadowDelegate.onSizeChanged(w, h, oldw, oldh)
    }
}
