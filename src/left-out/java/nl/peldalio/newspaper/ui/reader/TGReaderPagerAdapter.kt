/*
 * Feeds an issue's pages to the reader pager. It uses one holder type, and each holder gets the
 * same article listener, view model and page-half callback. Because it extends
 * LifecycleRecyclerAdapter, each holder's lifecycle follows whether its page is attached.
 */
package nl.peldalio.newspaper.ui.reader

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import nl.peldalio.newspaper.models.content.TGReaderPage
import nl.peldalio.newspaper.models.ui.TGPageHalf
import nl.peldalio.newspaper.ui.reader.view.TGPageReaderView

/**
 * Adapter displaying the pages of a newspaper issue in the reader pager.
 */
class TGReaderPagerAdapter(
    private val articleClickListener: TGPageReaderView.OnArticleClickListener,
    private val readerViewModel: TGReaderViewModel,
    private val onPageHalfChanged: (pageHalf: TGPageHalf) -> Unit
) : LifecycleRecyclerAdapter<TGReaderPage, TGReaderPagerViewHolder>(DIFF_CALLBACK) {

    /**
     * Binding only passes the page on; the holder uses what it received at creation for everything
     * else.
     */
    override fun onBindViewHolder(viewHolder: TGReaderPagerViewHolder, position: Int) {
        viewHolder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TGReaderPagerViewHolder {
        return TGReaderPagerViewHolder.newInstance(
            parent,
            articleClickListener,
            readerViewModel,
            onPageHalfChanged
        )
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<TGReaderPage> = object : DiffUtil.ItemCallback<TGReaderPage>() {
            override fun areItemsTheSame(oldItem: TGReaderPage, newItem: TGReaderPage): Boolean {
                // Matching by page id lets DiffUtil keep a page's holder when other pages are
                // added or removed.
                return oldItem.page.id == newItem.page.id
            }

            override fun areContentsTheSame(oldItem: TGReaderPage, newItem: TGReaderPage): Boolean {
                // we are only interested in changes in the page.
                return oldItem.page == newItem.page
            }
        }
    }
}
