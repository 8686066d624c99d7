/*
 * Holder for filler pages in the overview: it inflates its layout but shows nothing and loads no
 * image, so binding and cancelling do nothing. Its preview image view is whatever the factory
 * receives, and the overview adapter passes null.
 */
package nl.velmevo.newspaper.ui.reader

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import nl.velmevo.newspaper.databinding.OverviewFillerPageItemBinding
import nl.velmevo.newspapernew.models.content.FillerPage
import nl.velmevo.newspapernew.models.ui.PageHalf

class FillerPageViewHolder private constructor(
    binding: OverviewFillerPageItemBinding,
    onPageTapped: (position: Int, page: FillerPage, location: PageHalf) -> Unit,
    override val previewImageView: ImageView?
) : BasePageViewHolder<FillerPage>(binding.root, onPageTapped) {

    override fun bindPage(page: FillerPage) {
        // A filler page has no content to show
    }

    override fun cancelImageLoad() {
        // Nothing is loaded for a filler page
    }

    companion object {

        /**
         * Inflates with attachToParent false, because RecyclerView adds item views to the parent
         * itself.
         */
        fun newInstance(
                parent: ViewGroup,
                onPageTapped: (position: Int, page: FillerPage, location: PageHalf) -> Unit,
                previewImageView: ImageView?
        ): FillerPageViewHolder {
            val binding = OverviewFillerPageItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
            return FillerPageViewHolder(binding, onPageTapped, previewImageView)
        }

    }
}
