/*
 * Adapter for the page overview list. It maps each ReaderPage subtype to one of three view types,
 * creates the matching holder, binds the page into it and sends taps back through the constructor
 * callback. DiffUtil matches items by page id and compares their contents by equality of the page
 * object. Stable ids come from the hash of the page id, and filler pages add their position to it.
 * Pending image loads are cancelled whenever a holder is recycled or fails to be recycled.
 */
package nl.velmevo.newspaper.ui.reader

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import nl.velmevo.newspapernew.models.content.FillerPage
import nl.velmevo.newspapernew.models.content.ReaderPage
import nl.velmevo.newspapernew.models.content.ReaderSectionPage
import nl.velmevo.newspapernew.models.content.ReaderSinglePage
import nl.velmevo.newspapernew.models.content.ReaderSpreadPage
import nl.velmevo.newspapernew.models.ui.PageHalf

class ReaderOverviewAdapter(
    private val onPageTapped: (position: Int, page: ReaderPage, location: PageHalf) -> Unit
) : ListAdapter<ReaderPage, BasePageViewHolder<ReaderPage>>(DIFF_CALLBACK) {

    companion object {
        const val SINGLE_PAGE = 0
        const val SPREAD_PAGE = 1
        const val FILLER_PAGE = 2
        val DIFF_CALLBACK: DiffUtil.ItemCallback<ReaderPage> =
            object : DiffUtil.ItemCallback<ReaderPage>() {

                override fun areItemsTheSame(oldItem: ReaderPage, newItem: ReaderPage): Boolean {
                    // Pages with the same id count as the same item even if their content changed,
                    // so DiffUtil rebinds the item rather than removing and inserting it.
                    return oldItem.page.id == newItem.page.id
                }

                override fun areContentsTheSame(
                    oldItem: ReaderPage,
                    newItem: ReaderPage
                ): Boolean {
                    return oldItem.page == newItem.page
                }
            }
    }

    init {
        // Set in init, before any observer registers, because RecyclerView rejects this call once
        // the adapter has observers.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        // Filler pages add their position so that fillers sharing one page id get distinct ids.
        // For example, a hash of 42 at positions 3 and 7 gives ids 45 and 49, while other pages
        // keep the bare hash.
        return when (item) {
            is FillerPage -> item.page.id.hashCode() + position.toLong()
            else -> item.page.id.hashCode().toLong()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is ReaderSectionPage -> {
                // A section page can use either layout, chosen by its isSpread flag.
                if (item.isSpread) {
                    SPREAD_PAGE
                } else {
                    SINGLE_PAGE
                }
            }
            is ReaderSinglePage -> {
                SINGLE_PAGE
            }
            is ReaderSpreadPage -> {
                SPREAD_PAGE
            }
            is FillerPage -> {
                FILLER_PAGE
            }
            else -> throw IllegalArgumentException("Unsupported data item :: $item")
        }
    }

    override fun onBindViewHolder(holder: BasePageViewHolder<ReaderPage>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BasePageViewHolder<ReaderPage> {
        // Each factory returns a holder typed for its own page kind. The cast lets the adapter
        // treat them all alike and relies on getItemViewType to pair each item with a matching
        // holder.
        return when (viewType) {
            SINGLE_PAGE -> {
                SinglePageViewHolder.newInstance(parent, onPageTapped)
            }
            SPREAD_PAGE -> {
                SpreadViewHolder.newInstance(parent, onPageTapped)
            }
            FILLER_PAGE -> {
                FillerPageViewHolder.newInstance(parent, onPageTapped, null)
            }
            else -> {
                throw IllegalArgumentException("Unsupported view type: $viewType")
            }
        } as BasePageViewHolder<ReaderPage>
    }

    override fun onFailedToRecycleView(holder: BasePageViewHolder<ReaderPage>): Boolean {
        // Clears any pending image request before returning the default recycle decision.
        holder.cancelImageLoad()
        return super.onFailedToRecycleView(holder)
    }

    override fun onViewRecycled(holder: BasePageViewHolder<ReaderPage>) {
        // Cancels the image load before the holder is reused for another position.
        holder.cancelImageLoad()
        super.onViewRecycled(holder)
    }
}
