/*
 * Wraps one fetched Article together with the display choices for its list row, and derives from
 * them what the row needs: the content type, the summary text, the thumbnail aspect ratio and the
 * dimension resources. The size field alone decides between DEFAULT values and the smaller ones.
 * The view holder changes isSelected in place from its listeners, so the same item object carries
 * selection state between taps.
 */
package nl.velmevo.coreui.articleAdapter

import android.text.Spanned
import androidx.annotation.DimenRes
import androidx.core.text.HtmlCompat
import nl.velmevo.core.enums.ArticleType
import nl.velmevo.core.utils.AspectRatio
import nl.velmevo.coreui.R
import nl.velmevo.data.extensions.isVideoArticle
import nl.peldalio.utils.TGGraphQLUtil
import nl.peldalio.apollo.fragment.Article

data class ArticleItem(
    val article: Article,
    val type: ArticleItemType,
    val size: ArticleItemSize,
    val showSectionName: Boolean = false,
    val showThumbnail: Boolean = true,
    val showSeparator: Boolean = true,
    var isSelected: Boolean = false,
    var isSelectionMode: Boolean = false
) {
    /**
     * Video is checked before podcast, so an article that matches both is reported as Video.
     */
    fun getArticleType(): ArticleType = when {
        article.isVideoArticle() -> ArticleType.Video
        article.podcastEpisode != null -> ArticleType.Podcast
        else -> ArticleType.Article
    }

    /**
     * A missing teaser, summary block, HTML fragment or content all fall back to an empty string,
     * so this returns an empty Spanned and never null. Flag 0 is HtmlCompat's legacy parsing mode.
     */
    fun getSummary(): Spanned {
        return HtmlCompat.fromHtml(
            TGGraphQLUtil.unwrapTeaser(article.teaser)?.summaryBlock?.fragments?.htmlBlock?.contentHTML ?: "",
            0
        )
    }

    fun getThumbAspectRatio(): Float {
        // Every size other than DEFAULT gets 16:10 here and the small dimensions below.
        return if (size == ArticleItemSize.DEFAULT) {
            AspectRatio.SIXTEEN_NINE.toFloat()
        } else {
            AspectRatio.SIXTEEN_TEN.toFloat()
        }
    }

    @DimenRes
    fun getThumbSizeRes(): Int {
        return if (size == ArticleItemSize.DEFAULT) {
            R.dimen.article_item_thumbnail_width
        } else {
            R.dimen.article_item_small_thumbnail_width
        }
    }

    @DimenRes
    fun getTitleSizeRes(): Int {
        return if (size == ArticleItemSize.DEFAULT) {
            R.dimen.article_item_text_size_default
        } else {
            R.dimen.article_item_text_size_small
        }
    }
}
