/*
 * Holder for a filler page. It only inflates its layout and binds nothing, so it has no image load
 * to cancel. It passes taps up through the base class and returns whatever preview view it was
 * given.
 */
package nl.peldalio.newspaper.ui.reader

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.ImageView
import nl.peldalio.R
import nl.peldalio.newspaper.models.content.TGFillerPage
import nl.peldalio.newspaper.models.ui.TGPageHalf

/**
 * Private, so instances come only from newInstance.
 */
internal class TGFillerPageViewHolder private constructor(
    itemView: View,
    onPageTapped: (Int, TGFillerPage, TGPageHalf) -> Unit,
    private val previewImageView: ImageView?
) : TGBasePageViewHolder<TGFillerPage>(itemView, onPageTapped) {

    override fun getPreviewImageView(): ImageView? {
        return previewImageView
    }

    override fun bindPage(page: TGFillerPage) {
        // filler page :)
    }

    override fun cancelImageLoad() {
        // nothing to do
    }

    companion object {

        fun newInstance(
            parent: ViewGroup,
            onPageTapped: (Int, TGFillerPage, TGPageHalf) -> Unit,
            previewImageView: ImageView?
        ): TGFillerPageViewHolder {
            // Inflated against parent for layout params but not attached, since RecyclerView
            // attaches item views itself.
            val inflater = LayoutInflater.from(parent.context)
                .inflate(R.layout.overview_filler_page_item, parent, false)

            return TGFillerPageViewHolder(inflater, onPageTapped, previewImageView)
        }
    }
}
