/*
 * Shows a preview of a section's page in an overview and turns a tap on it into a whole-page
 * selection. The preview is loaded by Glide at the main_section dimensions into a target built on
 * the preview view, and cancelImageLoad clears that same target. Unlike the other holders, it
 * builds on BasePageViewHolder and the ReaderPage and PageHalf types.
 */
package nl.peldalio.newspaper.ui.reader

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import nl.peldalio.R
import nl.velmevo.newspaper.glide.GlideApp
import nl.velmevo.newspaper.glide.ImageViewPageTarget
import nl.velmevo.newspaper.glide.PageFilePreviewSizeTransitionOptions
import nl.velmevo.newspaper.glide.loadPreview
import nl.velmevo.newspapernew.models.content.ReaderPage
import nl.velmevo.newspapernew.models.ui.PageHalf
import nl.velmevo.newspaper.ui.reader.BasePageViewHolder
import nl.velmevo.newspaper.views.NewspaperAspectRatioImageView

/**
 * Represents the viewholder for a section page in an overview.
 */
class TGSectionPageViewHolder private constructor(
        itemView: View,
        onPageTapped: (Int, ReaderPage, PageHalf) -> Unit
) : BasePageViewHolder<ReaderPage>(itemView, onPageTapped), View.OnClickListener {


    companion object {
        fun newInstance(
                parent: ViewGroup,
                onPageTapped: (Int, ReaderPage, PageHalf) -> Unit): TGSectionPageViewHolder =
                TGSectionPageViewHolder(
                        LayoutInflater.from(parent.context)
                                .inflate(R.layout.overview_section_page_item, parent, false),
                        onPageTapped)
    }

    /**
     * The !! makes construction fail at once if the inflated layout lacks a previewImage view.
     */
    private val previewImage: NewspaperAspectRatioImageView =
            itemView.findViewById<NewspaperAspectRatioImageView>(R.id.previewImage)!!
    /**
     * previewImageView is the overriding property at the end, whose getter returns previewImage,
     * so this must stay below that field.
     */
    private val previewTarget: ImageViewPageTarget = ImageViewPageTarget(previewImageView)
    private val previewWidth: Int
    private val previewHeight: Int

    init {
        this.previewWidth = itemView.resources.getDimensionPixelSize(R.dimen.main_section_preview_item_width)
        this.previewHeight = itemView.resources.getDimensionPixelSize(R.dimen.main_section_preview_item_height)

        previewImageView.setOnClickListener(this)
    }

    /**
     * Placeholder shows until the preview arrives, then it crossfades in over 300 ms at the fixed
     * size from init.
     */
    override fun bindPage(page: ReaderPage) {
        GlideApp.with(itemView.context)
                .loadPreview(page)
                .placeholder(R.drawable.feed_cover_placeholder)
                .override(previewWidth, previewHeight)
                .transition(PageFilePreviewSizeTransitionOptions.withCrossFade(300))
                .into(previewTarget)
    }

    override fun cancelImageLoad() {
        GlideApp.with(itemView.context).clear(previewTarget)
    }

    /**
     * Every tap reports SINGLE, since this preview stands for the whole page.
     */
    override fun onClick(view: View) {
        onPageTapped(PageHalf.SINGLE)
    }

    override val previewImageView: NewspaperAspectRatioImageView
        get() = previewImage
}
