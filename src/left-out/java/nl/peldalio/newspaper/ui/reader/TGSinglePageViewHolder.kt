/*
 * Shows a downscaled preview of one page in an overview grid and turns any tap on it into a
 * whole-page selection. bindPage starts a Glide load into a target wrapped around the preview
 * image, and cancelImageLoad clears that same target. The base class decides when these are
 * called.
 */
package nl.peldalio.newspaper.ui.reader

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import nl.peldalio.R
import nl.peldalio.newspaper.glide.GlideApp
import nl.peldalio.newspaper.glide.ImageViewPageTarget
import nl.peldalio.newspaper.glide.PageFilePreviewSizeTransitionOptions
import nl.peldalio.newspaper.glide.loadPreview
import nl.peldalio.newspaper.models.content.TGReaderPage
import nl.peldalio.newspaper.models.ui.TGPageHalf
import nl.peldalio.newspaper.views.TGNewspaperAspectRatioImageView

/**
 * Represents the viewholder for a single page in an overview.
 */
class TGSinglePageViewHolder private constructor(
        itemView: View,
        onPageTapped: (Int, TGReaderPage, TGPageHalf) -> Unit
) : TGBasePageViewHolder<TGReaderPage>(itemView, onPageTapped), View.OnClickListener {


    companion object {
        fun newInstance(
                parent: ViewGroup,
                onPageTapped: (Int, TGReaderPage, TGPageHalf) -> Unit): TGSinglePageViewHolder =
                TGSinglePageViewHolder(
                        LayoutInflater.from(parent.context)
                                .inflate(R.layout.overview_single_page_item, parent, false),
                        onPageTapped)
    }

    private val previewImage: TGNewspaperAspectRatioImageView = itemView.findViewById(R.id.previewImage)
    /**
     * Must stay below previewImage: getPreviewImageView reads that property, which would still be
     * unset if this line ran first.
     */
    private val previewTarget = ImageViewPageTarget(getPreviewImageView())
    /**
     * Pixel sizes from the main_section dimensions; bindPage hands them to override, so Glide
     * decodes the preview at this fixed size.
     */
    private val previewWidth = itemView.resources.getDimensionPixelSize(R.dimen.main_section_preview_item_width)
    private val previewHeight = itemView.resources.getDimensionPixelSize(R.dimen.main_section_preview_item_height)

    init {
        getPreviewImageView().setOnClickListener(this)
    }

    override fun bindPage(page: TGReaderPage) {
        GlideApp.with(itemView.context)
                .loadPreview(page)
                .placeholder(R.drawable.feed_cover_placeholder)
                .override(previewWidth, previewHeight)
                .transition(PageFilePreviewSizeTransitionOptions.withCrossFade(300))
                .into(previewTarget)
    }

    /**
     * Clearing the shared target cancels its pending request, so a recycled holder does not
     * receive an image loaded for an earlier page.
     */
    override fun cancelImageLoad() {
        GlideApp.with(itemView.context).clear(previewTarget)
    }

    /**
     * Any tap on the preview counts as the whole page, so the single-argument onPageTapped from
     * the base class always gets SINGLE.
     */
    override fun onClick(view: View) {
        onPageTapped(TGPageHalf.SINGLE)
    }

    override fun getPreviewImageView(): TGNewspaperAspectRatioImageView {
        return previewImage
    }
}
