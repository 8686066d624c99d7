/*
 * Base holder for one reader page. bind stores the page and hands it to the subclass. Taps report
 * the adapter position, that stored page and the tapped half to the listener.
 */
package nl.peldalio.newspaper.ui.reader

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import nl.peldalio.newspaper.models.content.TGReaderPage
import nl.peldalio.newspaper.models.ui.TGPageHalf

abstract class TGBasePageViewHolder<T : TGReaderPage>(
    itemView: View,
    private val pageTapListener: (Int, T, TGPageHalf) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private lateinit var page: T

    internal fun bind(page: T) {
        this.page = page
        bindPage(page)
    }

    protected abstract fun bindPage(page: T)

    abstract fun cancelImageLoad()

    abstract fun getPreviewImageView(): ImageView?

    protected fun onPageTapped(half: TGPageHalf) {
        // bind must have run first, because page is lateinit. adapterPosition is
        // RecyclerView.NO_POSITION while the holder has no position.
        pageTapListener.invoke(adapterPosition, page, half)
    }
}
