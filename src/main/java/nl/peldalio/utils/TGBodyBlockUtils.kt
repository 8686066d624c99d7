/*
 * remapBlocks flattens a mixed list: intro blocks become HTML blocks, body blocks become zero or
 * more blocks through remapBodyBlock, and already converted blocks are kept. remapBodyBlock tries
 * each fragment kind in a fixed order and returns at the first one present, with embeds checked by
 * hasEmbedConsent. groupHtmlBodyBlocks is a separate pass that merges adjacent HTML blocks.
 */
package nl.peldalio.utils

import nl.velmevo.analytics.models.ContentClickTrackingData
import nl.velmevo.core.managers.ConsentManager
import nl.velmevo.core.managers.Vendor
import nl.velmevo.coreui.models.TGThumb
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.models.bodyblocks.EmbedBlock
import nl.peldalio.models.bodyblocks.ImageBlock
import nl.peldalio.models.bodyblocks.TGBodyBlock
import nl.peldalio.models.bodyblocks.TGBulletListBlock
import nl.peldalio.models.bodyblocks.TGHtmlBlock
import nl.peldalio.models.bodyblocks.TGIFrameBlock
import nl.peldalio.models.bodyblocks.TGInlineRelatedArticlesBlock
import nl.peldalio.models.bodyblocks.TGNumberedListBlock
import nl.peldalio.models.bodyblocks.TGSubheadBlock
import nl.peldalio.models.bodyblocks.TGVideoBlock
import nl.peldalio.models.mediapager.converter.TGArticleItem2MediaItems

/**
 * Turns the feed's intro/body blocks into the [TGBodyBlock]s the article detail inflates.
 */
object TGBodyBlockUtils {

    /**
     * Tracking block name used when an inline related block has no title.
     */
    private const val INLINE_RELATED_BLOCK = "inline_related_articles"
    private const val YOUTUBE = "youtube"

    /**
     * Maps intro blocks or body blocks of [article] in order; blocks of an unknown kind or without content are
     * dropped, and so are social embeds whose vendor has no consent.
     */
    @JvmStatic
    fun <T> remapBlocks(blocks: List<T>, article: Article?, consentManager: ConsentManager?): List<TGBodyBlock> =
        blocks.flatMap { block ->
            when (block) {
                is Article.IntroBlock -> listOfNotNull(block.fragments.htmlBlock?.contentHTML?.let { TGHtmlBlock(it) })
                is Article.BodyBlock -> remapBodyBlock(block.fragments, article, consentManager)
                is TGBodyBlock -> listOf(block)
                else -> emptyList()
            }
        }

    /**
     * Only the earliest kind present in this order is used. An embed or video that is present but
     * unusable ends the search with an empty list instead of trying later kinds.
     */
    private fun remapBodyBlock(
        fragments: Article.BodyBlock.Fragments,
        article: Article?,
        consentManager: ConsentManager?
    ): List<TGBodyBlock> {
        fragments.htmlBlock?.contentHTML?.let { return listOf(TGHtmlBlock(it)) }
        // Null entries are dropped; an empty items list still yields a block.
        fragments.bulletListBlock?.items?.let { return listOf(TGBulletListBlock(it.filterNotNull())) }
        fragments.numberedListBlock?.items?.let { return listOf(TGNumberedListBlock(it.filterNotNull())) }
        fragments.subheadBlock?.text?.let { return listOf(TGSubheadBlock(it)) }
        fragments.embedBlock?.let { embed ->
            val html = embed.contentHTML ?: return emptyList()
            // E.g. an embed type containing "instagram" without Instagram consent yields no block
            // at all.
            return if (hasEmbedConsent(embed.type, consentManager)) listOf(EmbedBlock(html)) else emptyList()
        }
        // createVideoObject needs the article, so without one the video is dropped; the block is
        // flagged YouTube when the type equals "youtube", ignoring case.
        fragments.videoBlock?.video?.fragments?.video?.let { video ->
            val tgVideo = article?.let { TGArticleItem2MediaItems.createVideoObject(it, video) } ?: return emptyList()
            return listOf(TGVideoBlock(tgVideo, YOUTUBE.equals(tgVideo.type, ignoreCase = true)))
        }
        fragments.imageBlock?.content?.let { content ->
            val thumbs = TGThumb.createListFrom(imageThumbnails = content.fragments.imageThumbnails)
            return listOf(ImageBlock(thumbs, content.copyright, content.description))
        }
        fragments.inlineRelatedArticlesBlock?.let { related ->
            val blockName = related.title ?: INLINE_RELATED_BLOCK
            // One block per non-null related article, carrying its position and the block name for
            // click tracking; a missing type counts as "article", and zero articles give zero
            // blocks.
            return related.articles.orEmpty().filterNotNull().mapIndexed { position, inline ->
                TGInlineRelatedArticlesBlock(
                    inline.title,
                    inline.type ?: "article",
                    ContentClickTrackingData.fromInlineArticle(inline, blockName, position)
                )
            }
        }
        // An iframe without a URL falls through to the empty result; a missing height becomes 0.
        fragments.iframeBlock?.let { iframe ->
            iframe.url?.let { return listOf(TGIFrameBlock(it, iframe.height ?: 0)) }
        }
        return emptyList()
    }

    /**
     * Social embeds load the vendor's script, so they need that vendor's consent; other embeds always show.
     */
    private fun hasEmbedConsent(type: String?, consentManager: ConsentManager?): Boolean {
        val vendor = when {
            type == null -> return true
            // Vendors are checked in this order, so the first name found in the type decides.
            type.contains("twitter", ignoreCase = true) -> Vendor.TWITTER
            type.contains("instagram", ignoreCase = true) -> Vendor.INSTAGRAM
            type.contains("facebook", ignoreCase = true) -> Vendor.FACEBOOK
            else -> return true
        }
        // Without a consent manager, a social embed never shows.
        return consentManager?.hasConsentGiven(vendor) ?: false
    }

    /**
     * Joins runs of consecutive HTML blocks into one block, so a paragraph run renders in one text view.
     */
    @JvmStatic
    fun groupHtmlBodyBlocks(blocks: List<TGBodyBlock>): List<TGBodyBlock> {
        val grouped = ArrayList<TGBodyBlock>(blocks.size)
        for (block in blocks) {
            val previous = grouped.lastOrNull()
            if (block is TGHtmlBlock && previous is TGHtmlBlock) {
                // Replaces the last block with the joined content, counting null as empty: HTML
                // blocks A, B and C followed by an image give [ABC, image].
                grouped[grouped.size - 1] = TGHtmlBlock(previous.contentHtml.orEmpty() + block.contentHtml.orEmpty())
            } else {
                grouped.add(block)
            }
        }
        return grouped
    }
}
