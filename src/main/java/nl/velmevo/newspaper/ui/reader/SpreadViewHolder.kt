/*
 * Shows one spread page as a preview thumbnail and reports taps on its left or right half. Two
 * overlay click views each pass a fixed PageHalf to the base holder's onPageTapped. bindPage
 * starts a Glide preview load into one shared target, and cancelImageLoad clears that same target
 * to stop it.
 */
package nl.velmevo.newspaper.ui.reader

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import nl.velmevo.core.R
import nl.velmevo.newspaper.databinding.OverviewSpreadPageItemBinding
import nl.velmevo.newspaper.glide.GlideApp
import nl.velmevo.newspaper.glide.ImageViewPageTarget
import nl.velmevo.newspaper.glide.PageFilePreviewSizeTransitionOptions
import nl.velmevo.newspaper.glide.loadPreview
import nl.velmevo.newspapernew.models.content.ReaderPage
import nl.velmevo.newspapernew.models.ui.PageHalf
import nl.velmevo.newspaper.views.NewspaperAspectRatioImageView

class SpreadViewHolder(
        binding: OverviewSpreadPageItemBinding,
        onPageTapped: ((Int, ReaderPage, PageHalf) -> Unit)
) : BasePageViewHolder<ReaderPage>(binding.root, onPageTapped) {

    private val previewImage: NewspaperAspectRatioImageView = binding.previewImage
    private val leftHalfClickView = binding.leftHalfClickView
    private val rightHalfClickView = binding.rightHalfClickView

    // The size of the preview image.
    private val previewItemWidth = itemView.resources.getDimensionPixelSize(R.dimen.section_preview_item_width)
    private val previewItemHeight = itemView.resources.getDimensionPixelSize(R.dimen.section_preview_item_height)
    /**
     * Built from previewImageView, whose getter reads previewImage, so this must stay declared
     * after previewImage or the target would receive an unassigned field.
     */
    private val previewTarget = ImageViewPageTarget(previewImageView)

    init {
        leftHalfClickView.setOnClickListener { this.onLeftHalfClicked(it) }
        rightHalfClickView.setOnClickListener { this.onRightHalfClicked(it) }
    }

    private fun onLeftHalfClicked(view: View) {
        onPageTapped(PageHalf.LEFT)
    }

    private fun onRightHalfClicked(view: View) {
        onPageTapped(PageHalf.RIGHT)
    }

    override fun bindPage(page: ReaderPage) {
        // Decodes at the fixed preview dimensions instead of the view's measured size, and shows
        // the placeholder until the image arrives.
        GlideApp.with(itemView.context)
                .loadPreview(page)
                .transition(PageFilePreviewSizeTransitionOptions.withCrossFade(300))
                .placeholder(R.drawable.feed_cover_placeholder)
                .override(previewItemWidth, previewItemHeight)
                .into(previewTarget)
    }

    override fun cancelImageLoad() {
        // Clears the same target that bindPage loads into, which cancels that request and releases
        // its image.
        GlideApp.with(itemView.context).clear(previewTarget)
    }

    override val previewImageView: NewspaperAspectRatioImageView get() = previewImage

    companion object {

        fun newInstance(parent: ViewGroup, onPageTapped: (Int, ReaderPage, PageHalf) -> Unit): SpreadViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToParent is false because RecyclerView attaches item views itself.
            val binding = OverviewSpreadPageItemBinding.inflate(inflater, parent, false)
            return SpreadViewHolder(binding, onPageTapped)
        }

    }

}
