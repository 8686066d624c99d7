/*
 * Shows a preview of a two-page spread in an overview and reports taps on its left or right half
 * as separate choices. The image is loaded by Glide into a target wrapped around the preview view,
 * with a placeholder and a 300 ms crossfade. cancelImageLoad clears that target, so a pending load
 * is stopped before the holder shows another spread.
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
 * Represents the viewholder for a spread in an overview.
 */
class TGSpreadViewHolder private constructor(
        itemView: View,
        onPageTapped: (Int, TGReaderPage, TGPageHalf) -> Unit
) : TGBasePageViewHolder<TGReaderPage>(itemView, onPageTapped) {

    companion object {
        fun newInstance(
                parent: ViewGroup,
                onPageTapped: (Int, TGReaderPage, TGPageHalf) -> Unit): TGSpreadViewHolder =
                TGSpreadViewHolder(
                        LayoutInflater.from(parent.context)
                                .inflate(R.layout.overview_spread_page_item, parent, false),
                        onPageTapped)
    }

    /**
     * Two overlay views split the spread; the preview image gets no click listener of its own
     * here.
     */
    private val leftHalfClickView: View = itemView.findViewById(R.id.leftHalfClickView)
    private val rightHalfClickView: View = itemView.findViewById(R.id.rightHalfClickView)
    private val previewImage: TGNewspaperAspectRatioImageView = itemView.findViewById(R.id.previewImage)
    /**
     * Uses the section_preview dimensions, not the main_section ones of the single-page and
     * section holders.
     */
    private val previewWidth: Int = itemView.resources.getDimensionPixelSize(R.dimen.section_preview_item_width)
    private val previewHeight: Int = itemView.resources.getDimensionPixelSize(R.dimen.section_preview_item_height)
    /**
     * Declared after previewImage, which getPreviewImageView returns, so the target wraps a view
     * that is already set.
     */
    private val previewTarget: ImageViewPageTarget = ImageViewPageTarget(getPreviewImageView())

    init {
        leftHalfClickView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The this@ label reaches the holder's single-argument onPageTapped from inside
                // the anonymous listener.
                this@TGSpreadViewHolder.onPageTapped(TGPageHalf.LEFT)
            }
        })

        rightHalfClickView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The right overlay reports RIGHT, so a tap on either side tells the callback
                // which page of the spread was meant.
                this@TGSpreadViewHolder.onPageTapped(TGPageHalf.RIGHT)
            }
        })
    }

    override fun bindPage(page: TGReaderPage) {
        GlideApp
                .with(itemView.context)
                .loadPreview(page)
                .transition(PageFilePreviewSizeTransitionOptions.withCrossFade(300))
                .placeholder(R.drawable.feed_cover_placeholder)
                .override(previewWidth, previewHeight)
                .into(previewTarget)
    }

    override fun cancelImageLoad() {
        GlideApp.with(itemView.context).clear(previewTarget)
    }

    override fun getPreviewImageView(): TGNewspaperAspectRatioImageView {
        return previewImage
    }
}
