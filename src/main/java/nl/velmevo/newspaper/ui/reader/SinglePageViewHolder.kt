/*
 * Overview holder for a page shown as one preview. bindPage starts a Glide load of the page
 * preview at fixed preview dimensions, with a placeholder and a 300 ms cross fade, into a target
 * that wraps the preview image. cancelImageLoad clears that same target. A click anywhere on the
 * preview reports the tap as the SINGLE half through the base class callback.
 */
package nl.velmevo.newspaper.ui.reader

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import nl.velmevo.core.R
import nl.velmevo.newspaper.databinding.OverviewSinglePageItemBinding
import nl.velmevo.newspaper.glide.GlideApp
import nl.velmevo.newspaper.glide.ImageViewPageTarget
import nl.velmevo.newspaper.glide.PageFilePreviewSizeTransitionOptions
import nl.velmevo.newspaper.glide.loadPreview
import nl.velmevo.newspapernew.models.content.ReaderPage
import nl.velmevo.newspapernew.models.ui.PageHalf
import nl.velmevo.newspaper.views.NewspaperAspectRatioImageView

internal class SinglePageViewHolder private constructor(
    binding: OverviewSinglePageItemBinding,
    onPageTapped: (position: Int, page: ReaderPage, location: PageHalf) -> Unit
) : BasePageViewHolder<ReaderPage>(binding.root, onPageTapped), View.OnClickListener {

    private val previewImage: NewspaperAspectRatioImageView = binding.previewImage
    /**
     * previewImageView's getter reads previewImage, so this field must stay below previewImage;
     * otherwise the target would be built before that field is assigned.
     */
    private val previewTarget = ImageViewPageTarget(previewImageView)
    /**
     * Preview size in pixels, passed to override so that Glide sizes the image to it.
     */
    private val previewWidth = itemView.resources.getDimensionPixelSize(R.dimen.main_section_preview_item_width)
    private val previewHeight = itemView.resources.getDimensionPixelSize(R.dimen.main_section_preview_item_height)

    init {
        // The whole preview is one tap target, so every tap reports PageHalf.SINGLE.
        previewImageView.setOnClickListener(this)
    }

    override fun bindPage(page: ReaderPage) {
        val requests = GlideApp.with(itemView.context)
        requests.loadPreview(page)
            .placeholder(R.drawable.feed_cover_placeholder)
            .override(previewWidth, previewHeight)
            .transition(PageFilePreviewSizeTransitionOptions.withCrossFade(300))
            .into(previewTarget)
    }

    override fun cancelImageLoad() {
        // Clearing the same target instance that bindPage loaded into cancels that request.
        GlideApp.with(itemView.context).clear(previewTarget)
    }

    override fun onClick(v: View) {
        onPageTapped(PageHalf.SINGLE)
    }

    override val previewImageView: NewspaperAspectRatioImageView
        get() = previewImage

    companion object {

        fun newInstance(
            parent: ViewGroup,
            onPageTapped: (position: Int, page: ReaderPage, location: PageHalf) -> Unit
        ): SinglePageViewHolder {
            val binding = OverviewSinglePageItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            return SinglePageViewHolder(binding, onPageTapped)
        }
    }

}
