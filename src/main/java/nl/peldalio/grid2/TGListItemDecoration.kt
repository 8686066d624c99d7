/*
 * Adds a spacing_8 bottom offset under each row, looked up again on each call.
 */
package nl.peldalio.grid2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import nl.velmevo.core.R

/**
 * Spacing below every row of the list column except the last.
 */
class TGListItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // A view without an adapter position also gets 0. With 5 items, position 4 gets 0 and
        // positions 0 to 3 get the spacing.
        outRect.bottom = if (position == RecyclerView.NO_POSITION || position == last) 0
        else view.resources.getDimensionPixelSize(R.dimen.spacing_8)
    }
}
