/*
 * Passes context and spanCount straight to GridLayoutManager and changes nothing else; the grid
 * otherwise lays out as usual.
 */
package nl.peldalio.architecture.view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * GridLayoutManager without predictive item animations: paged lists swap their items while RecyclerView lays them
 * out, which predictive animations answer with an inconsistency crash.
 */
class NpaGridLayoutManager(context: Context?, spanCount: Int) : GridLayoutManager(context, spanCount) {

    override fun supportsPredictiveItemAnimations(): Boolean = false
}
