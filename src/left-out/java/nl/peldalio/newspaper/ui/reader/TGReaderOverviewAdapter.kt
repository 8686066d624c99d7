/*
 * Shows an issue's pages as an overview list. getItemViewType sorts each page into single, spread,
 * filler or section, and onCreateViewHolder builds the matching holder. Every holder reports taps
 * to pageTapListener. Recycling and failed recycling cancel the holder's image load. Item ids and
 * diffing both use the page id.
 */
package nl.peldalio.newspaper.ui.reader

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import nl.peldalio.newspaper.models.content.TGFillerPage
import nl.peldalio.newspaper.models.content.TGReaderPage
import nl.peldalio.newspaper.models.content.TGReaderSectionPage
import nl.peldalio.newspaper.models.content.TGReaderSinglePage
import nl.peldalio.newspaper.models.content.TGReaderSpreadPage
import nl.peldalio.newspaper.models.ui.TGPageHalf

class TGReaderOverviewAdapter(
    private val pageTapListener: (Int, TGReaderPage, TGPageHalf) -> Unit
) : ListAdapter<TGReaderPage, TGBasePageViewHolder<in TGReaderPage>>(DIFF_CALLBACK) {

    init {
        // Must be set before the adapter is attached; ids then come from getItemId.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        getItem(position).let { item ->
            // filler pages may share a page id, so the position keeps their ids apart
            return if (item is TGFillerPage) {
                // For example, a page id hashing to 100 gives 103 at position 3 and 104 at
                // position 4.
                item.page.id.hashCode().toLong() + position
            } else {
                item.page.id.hashCode().toLong()
            }
        }
    }

    @Suppress("UnsafeCast")
    override fun getItemViewType(position: Int): Int {
        val dataItem = getItem(position)
        return when {
            // Section pages are tested first, so a section page that is a spread uses the spread
            // layout instead of the section one.
            dataItem is TGReaderSectionPage && dataItem.isSpread.not() -> SECTION_PAGE
            dataItem is TGReaderSectionPage -> SPREAD_PAGE
            dataItem is TGReaderSinglePage -> SINGLE_PAGE
            dataItem is TGReaderSpreadPage -> SPREAD_PAGE
            dataItem is TGFillerPage -> FILLER_PAGE
            else -> throw IllegalArgumentException("Unsupported data item :: $dataItem")
        }
    }

    override fun onBindViewHolder(holder: TGBasePageViewHolder<in TGReaderPage>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TGBasePageViewHolder<TGReaderPage> {
        // Each branch returns a holder typed to its own page subtype. The cast lets
        // onBindViewHolder pass any TGReaderPage, which relies on getItemViewType having sent each
        // item to a matching holder.
        return when (viewType) {
            SINGLE_PAGE -> TGSinglePageViewHolder.newInstance(parent, pageTapListener)
            SPREAD_PAGE -> TGSpreadViewHolder.newInstance(parent, pageTapListener)
            // Filler pages in the overview get no preview image view.
            FILLER_PAGE -> TGFillerPageViewHolder.newInstance(parent, pageTapListener, null)
            SECTION_PAGE -> TGSectionPageViewHolder.newInstance(parent, pageTapListener)
            else -> throw IllegalArgumentException("Unsupported view type: $viewType")
        } as TGBasePageViewHolder<TGReaderPage>
    }

    /**
     * Runs when a view with transient state can't be recycled; the image load is still cancelled
     * before the default handling.
     */
    override fun onFailedToRecycleView(holder: TGBasePageViewHolder<in TGReaderPage>): Boolean {
        holder.cancelImageLoad()
        return super.onFailedToRecycleView(holder)
    }

    override fun onViewRecycled(holder: TGBasePageViewHolder<in TGReaderPage>) {
        // Cancelled before the view is reused, so a load for the previous page cannot finish into
        // it.
        holder.cancelImageLoad()
        super.onViewRecycled(holder)
    }

    companion object {

        /**
         * Items count as the same when their page ids match, and as unchanged when their page
         * objects are equal.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<TGReaderPage> = object : DiffUtil.ItemCallback<TGReaderPage>() {
            override fun areItemsTheSame(oldItem: TGReaderPage, newItem: TGReaderPage): Boolean {
                return oldItem.page.id == newItem.page.id
            }

            override fun areContentsTheSame(oldItem: TGReaderPage, newItem: TGReaderPage): Boolean {
                return oldItem.page == newItem.page
            }
        }

        /**
         * View type codes returned by getItemViewType and read by onCreateViewHolder; they must
         * stay distinct.
         */
        const val SINGLE_PAGE = 0
        const val SPREAD_PAGE = 1
        const val FILLER_PAGE = 2
        const val SECTION_PAGE = 3
    }
}
