/*
 * ListAdapter base that drives each holder's lifecycle from window attachment: attach calls
 * onAppear after the default handling, and detach calls onDisappear, so a holder is STARTED only
 * while its view is attached.
 */
package nl.velmevo.newspaper.ui.reader

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class LifecycleRecyclerAdapter<T : Any, VH : LifecycleViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>
) :
    ListAdapter<T, VH>(diffCallback) {

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        holder.onAppear()
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        super.onViewDetachedFromWindow(holder)
        holder.onDisappear()
    }
}
