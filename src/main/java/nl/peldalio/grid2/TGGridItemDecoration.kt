/*
 * Computes each cell's offsets from its GridLayoutManager span index and span size, with the
 * gutter read once from spacing_8.
 */
package nl.peldalio.grid2

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nl.velmevo.core.R

/**
 * Spacing around the cells of the 12-column grid: half the gutter on each side of a cell, so two
 * neighbours are one gutter apart; full-width cells get no side spacing.
 */
class TGGridItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val gutter = context.resources.getDimensionPixelSize(R.dimen.spacing_8)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Views not laid out by a GridLayoutManager keep the offsets they already have.
        val params = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: return
        // A span at or above the span count takes only the bottom gutter.
        if (params.spanSize >= spanCount) {
            outRect.set(0, 0, 0, gutter)
            return
        }
        val half = gutter / 2
        // Edge cells get no outer spacing. With 12 columns, a cell at spanIndex 6 with spanSize 6
        // gets half a gutter on the left and 0 on the right.
        outRect.set(
            if (params.spanIndex == 0) 0 else half,
            0,
            if (params.spanIndex + params.spanSize >= spanCount) 0 else half,
            gutter
        )
    }
}
