/*
 * Abstract data-binding view model that exposes the fields of one Article to layouts. The article
 * setter stores the value in mArticle and raises a change notification. Every derived getter reads
 * the article each time it is evaluated, so nothing is cached. Title and thumbnail come from the
 * teaser found by findTeaser, while the flags and dates come directly from the article. Subclasses
 * must supply onArticleClicked.
 */
package nl.peldalio.viewmodel

import androidx.databinding.Bindable
import nl.velmevo.core.enums.ArticleType
import nl.velmevo.core.enums.TimeFormat
import nl.velmevo.data.extensions.commentsEnabled
import nl.velmevo.data.extensions.formatDate
import nl.velmevo.data.extensions.isPartnerContent
import nl.velmevo.data.extensions.isVideoArticle
import nl.peldalio.utils.TGGraphQLUtil
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.apollo.fragment.ImageThumbnails
import nl.peldalio.apollo.fragment.Teaser
import nl.peldalio.architecture.viewmodel.TGChildViewModel
import nl.peldalio.detail.AppPageIdentifier

abstract class TGArticleAbstractViewModel : TGChildViewModel() {

    abstract fun onArticleClicked()

    var appPageIdentifier: AppPageIdentifier? = null

    @JvmField
    protected var mArticle: Article? = null

    /**
     * Formats the article passed in, not the one held by this model, so callers can format any
     * article; a null argument gives an empty string.
     */
    fun getPublishDateMedium(article: Article?): String {
        return formatPublishDate(article, TimeFormat.MEDIUM)
    }

    /**
     * Shared by the public date accessors; a null article short-circuits to an empty string
     * instead of calling formatDate.
     */
    private fun formatPublishDate(article: Article?, format: TimeFormat): String {
        return article?.formatDate(format) ?: ""
    }

    fun findTeaser(): Teaser? {
        // Null when no article is set; the teaser is unwrapped by TGGraphQLUtil.
        return article?.let { TGGraphQLUtil.unwrapTeaser(it.teaser) }
    }


    /**
     * The setter writes the same backing field that the other getters read, then notifies one
     * property id.
     */
    @get:Bindable
    open var article: Article?
        get() = mArticle
        set(value) {
            mArticle = value
            // generated binding id of the changed property
            notifyPropertyChanged(2)
        }

    @get:Bindable
    val title: String?
        get() = findTeaser()?.title

    @get:Bindable
    val author: String?
        get() = mArticle?.author

    val publishDateMedium: String
        get() = formatPublishDate(mArticle, TimeFormat.MEDIUM)

    val publishDateShort: String
        get() = formatPublishDate(mArticle, TimeFormat.SHORT)

    @get:Bindable
    val sectionName: String
        get() = article?.mainSection?.name ?: ""

    /**
     * The font file depends only on isPartnerContent: partner content gets the light face, and
     * everything else gets the black face.
     */
    val headlineFont: String
        get() = if (isPartnerContent) "roboto_light.ttf" else "roboto_black.ttf"

    /**
     * This walks teaser, image, fragments and thumbnails, and any null link gives null, which is
     * what isThumbAvailable tests.
     */
    @get:Bindable
    val thumb: ImageThumbnails?
        get() {
            val teaser = findTeaser()
            return teaser?.image?.fragments?.imageThumbnails
        }

    /**
     * The order of checks matters: an article that is both a video and a podcast episode reports
     * Video, because isVideoType is checked first.
     */
    @get:Bindable
    val articleType: ArticleType
        get() = when {
            isVideoType -> ArticleType.Video
            isPodcastEpisode -> ArticleType.Podcast
            else -> ArticleType.Article
        }

    /**
     * Each read repeats the full teaser lookup through thumb.
     */
    @get:Bindable
    val isThumbAvailable: Boolean
        get() = thumb != null

    @get:Bindable
    val isVideoType: Boolean
        get() = mArticle.isVideoArticle()

    @get:Bindable
    val isPremiumArticle: Boolean
        get() = mArticle?.premium ?: false

    @get:Bindable
    val isPartnerContent: Boolean
        get() = article.isPartnerContent()

    @get:Bindable
    val isCommentsEnabled: Boolean
        get() = mArticle?.commentsEnabled() ?: false

    /**
     * Any non-null podcastEpisode counts, whatever its contents.
     */
    @get:Bindable
    val isPodcastEpisode: Boolean
        get() = mArticle?.podcastEpisode != null

    companion object {
        const val CLICK_DEBOUNCE = 1000
    }
}
