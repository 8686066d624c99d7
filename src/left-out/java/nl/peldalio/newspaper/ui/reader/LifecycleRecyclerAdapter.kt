/*
 * Forwards the attach and detach of each item view to its LifecycleViewHolder, so the holder's
 * onAppear and onDisappear follow whether its view is on screen.
 */
package nl.peldalio.newspaper.ui.reader

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class LifecycleRecyclerAdapter<T, VH : LifecycleViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, VH>(diffCallback) {

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        holder.onAppear()
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        super.onViewDetachedFromWindow(holder)
        holder.onDisappear()
    }
}
