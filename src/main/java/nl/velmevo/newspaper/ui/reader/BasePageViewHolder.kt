/*
 * Base holder for overview pages. bind stores the page and hands it to the subclass's bindPage.
 * onPageTapped later reports the adapter position, that stored page and the tapped half to the
 * callback given at construction, so bind must run before any tap is reported.
 */
package nl.velmevo.newspaper.ui.reader

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import nl.velmevo.newspapernew.models.content.ReaderPage
import nl.velmevo.newspapernew.models.ui.PageHalf

abstract class BasePageViewHolder<in T : ReaderPage>(
    itemView: View,
    onPageTapped: (position: Int, page: T, location: PageHalf) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private val pageTappedListener = onPageTapped

    internal fun bind(page: T) {
        this.page = page
        bindPage(page)
    }

    protected abstract fun bindPage(page: T)
    abstract val previewImageView: ImageView?
    abstract fun cancelImageLoad()

    // The stored page is always the one passed to bind, so it is of type T
    @Suppress("UNCHECKED_CAST")
    protected fun onPageTapped(half: PageHalf) {
        pageTappedListener(adapterPosition, page as T, half)
    }

    /**
     * Set only by bind; reading it before the first bind throws, because it is lateinit.
     */
    protected lateinit var page: ReaderPage
}
