/*
 * Adds an optional footer row after the paged items of a PagedListAdapter, showing a progress bar
 * while loading or a retry control after an error. Subclasses handle item rows through
 * getViewType, onCreate and onBind, while the final overrides send any position at or past the
 * paged item count to the footer. Setting status or receiving a new list compares the footer's
 * visibility before and after, then sends one notify call for it. While attached to a
 * RecyclerView, the adapter also keeps a data observer registered.
 */
package nl.peldalio.architecture.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import nl.peldalio.R
import nl.peldalio.architecture.datasource.Status
import nl.peldalio.databinding.ListFooterBinding
import nl.peldalio.extensions.setVisible

/**
 * Both diff lambdas default to equals, so unless replaced an item counts as "the same" only when
 * it is also equal in content.
 */
abstract class BasePagedListAdapter<T : Any>(
    private val clickListener: ((T, Int) -> Unit)? = null,
    private val retryListener: (() -> Unit)? = null,
    diffItemsSame: (T, T) -> Boolean = { old, new -> old == new },
    diffContentsSame: (T, T) -> Boolean = { old, new -> old == new }
) :
    PagedListAdapter<T, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T, newItem: T) =
                diffItemsSame(oldItem, newItem)

            override fun areContentsTheSame(oldItem: T, newItem: T) =
                diffContentsSame(oldItem, newItem)
        }
    ) {
    class FooterViewHolder(private val binding: ListFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The retry click is wired only when a handler is given. ERROR shows the retry layout,
         * LOADING shows the progress bar, and any other status hides both.
         */
        fun bind(status: Status, retry: (() -> Unit)?): ListFooterBinding {
            if (retry != null) {
                binding.retry.setOnClickListener { retry() }
            }
            binding.retryLayout.setVisible(status == Status.ERROR)
            binding.progressBar.setVisible(status == Status.LOADING)
            return binding
        }
    }

    var recyclerView: RecyclerView? = null
    // The footer's index is the paged item count, so with 20 items it sits at 20. Visibility is
    // sampled before the new value is stored. The footer is changed if it stays, removed if it
    // vanishes and inserted if it appears.
    var status: Status = Status.LOADING
        set(value) {
            if (retryListener != null) {
                val hadFooter = shouldShowFooter()
                field = value
                val footer = currentList?.size ?: 0
                when {
                    hadFooter && shouldShowFooter() -> notifyItemChanged(footer)
                    hadFooter -> notifyItemRemoved(footer)
                    shouldShowFooter() -> notifyItemInserted(footer)
                }
            }
        }

    // The footer is only shown while a retry handler exists, items are loaded and loading or an
    // error is pending
    private fun shouldShowFooter(itemCount: Int = super.getItemCount()): Boolean {
        // The default argument reads super.getItemCount() rather than getItemCount(), so the
        // footer is not counted in its own condition and getItemCount does not recurse.
        return retryListener != null &&
                itemCount != 0 &&
                (status == Status.LOADING || status == Status.ERROR)
    }

    final override fun getItemCount(): Int {
        val itemCount = super.getItemCount()
        // With 20 loaded items, a retry handler and status LOADING or ERROR, this returns 21. With
        // any other status it returns 20, and with 0 items it returns 0.
        return if (shouldShowFooter()) itemCount + 1 else itemCount
    }

    // The footer comes with the first items and goes with the last ones, after the items' own
    // changes are reported.
    final override fun onCurrentListChanged(previousList: PagedList<T>?, currentList: PagedList<T>?) {
        // Status is unchanged here, so only the list size decides whether the footer was showing
        // before.
        val hadFooter = shouldShowFooter(previousList?.size ?: 0)
        when {
            hadFooter && !shouldShowFooter() -> notifyItemRemoved(0)
            !hadFooter && shouldShowFooter() -> notifyItemInserted(super.getItemCount())
        }
    }

    final override fun getItemViewType(position: Int): Int {
        return if (position < super.getItemCount()) {
            // Position 20 of 20 items yields footerLayoutId. A subclass view type equal to that id
            // would be routed to footer creation while a retry handler exists.
            getViewType(position)
        } else footerLayoutId
    }

    abstract fun getViewType(position: Int): Int
    abstract fun onCreate(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    abstract fun onBind(holder: RecyclerView.ViewHolder, position: Int)

    // Any exception from getItem, such as an out-of-range position, becomes null, as do null
    // entries returned by the paged list.
    fun getOrNull(position: Int): T? {
        return try {
            getItem(position)
        } catch (e: Exception) {
            null
        }
    }

    // Scrolls back to the top when new items are inserted at the start of the list
    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart == 0) {
                recyclerView?.scrollToPosition(0)
            }
        }
    }

    final override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        // Paired with the unregister in onDetachedFromRecyclerView, so the observer is attached at
        // most while the adapter is.
        registerAdapterDataObserver(adapterDataObserver)
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FooterViewHolder) {
            holder.bind(status, retryListener)
        } else {
            onBind(holder, position)

            val click = clickListener
            if (click != null) {
                holder.itemView.setOnClickListener { view ->
                    val pos = holder.bindingAdapterPosition

                    if (pos == RecyclerView.NO_POSITION) {
                        return@setOnClickListener
                    }

                    getOrNull(pos)?.let {
                        click.invoke(it, pos)
                    }
                }
            }
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Without a retry handler the footer is never counted, so the footer view type is not
        // requested and every type goes to onCreate.
        return if (retryListener != null && viewType == footerLayoutId) {
            val binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_footer,
                parent,
                false
            ) as ListFooterBinding
            FooterViewHolder(binding)
        } else {
            onCreate(parent, viewType)
        }
    }

    final override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
        unregisterAdapterDataObserver(adapterDataObserver)
    }

    companion object {
        /**
         * The layout resource id doubles as the footer's view type.
         */
        private val footerLayoutId = R.layout.list_footer
    }
}
