/*
 * Every item gets the same offsets whatever its position, so the outer columns keep only half a
 * spacing at the parent's edges and the first row has none above it.
 */
package nl.velmevo.newspaper.ui.newsstand

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a grid: half the spacing on either side of each item, so neighbours end up a whole
 * spacing apart, and the whole spacing below each row.
 */
class NewsstandGridSpacingItemDecoration(
    private val spacing: Int,
    private val halfSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(halfSpacing, 0, halfSpacing, spacing)
    }
}
