/*
 * Feeds reader pages to a RecyclerView-backed pager. Each holder is created with the article
 * listener, the view model and the half-change callback, and is bound with its page plus the
 * current fullscreen flag. List updates are diffed by page id for identity and by page equality
 * for content.
 */
package nl.velmevo.newspaper.ui.reader

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import nl.velmevo.newspapernew.models.content.ReaderPage
import nl.velmevo.newspapernew.models.ui.PageHalf
import nl.velmevo.newspaper.ui.reader.view.PageReaderView

class TGReaderPagerAdapter(
        private val onArticleClickListener: PageReaderView.OnArticleClickListener,
        private val readerViewModel: ReaderViewModel,
        private val onPageHalfChanged: (pageHalf: PageHalf) -> Unit
) : LifecycleRecyclerAdapter<ReaderPage, ReaderPagerViewHolder>(DIFF_CALLBACK) {

    private var fullscreen = false

    /**
     * The parameter [fullscreen] will be propagated by the binding in [onBindViewHolder].
     */
    fun toggleFullscreen(isFullscreen: Boolean) {
        fullscreen = isFullscreen
        // Rebinds every item so that each visible holder gets the new flag through
        // onBindViewHolder. The diff callback would not catch this change because the pages
        // themselves are unchanged.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReaderPagerViewHolder {
        return ReaderPagerViewHolder.newInstance(parent, onArticleClickListener, readerViewModel, onPageHalfChanged)
    }

    override fun onBindViewHolder(viewHolder: ReaderPagerViewHolder, position: Int) {
        viewHolder.bind(getItem(position), fullscreen)
    }

    companion object {

        val DIFF_CALLBACK = object: DiffUtil.ItemCallback<ReaderPage>() {
            override fun areItemsTheSame(oldItem: ReaderPage, newItem: ReaderPage): Boolean {
                return oldItem.page.id == newItem.page.id
            }

            override fun areContentsTheSame(oldItem: ReaderPage, newItem: ReaderPage): Boolean {
                return oldItem.page == newItem.page
            }
        }
    }

}
