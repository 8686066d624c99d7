/*
 * Backs one article cell in a grid with data-bound properties and click handling. The constructor
 * fills settings, resources and analytics from the application component and keeps the navigator.
 * A view holder then sets span size, navigator, article and teaser config before binding. Bindable
 * getters derive chapeau, summary, theme and title size from the article and config. Colour and
 * background helpers pick resources from the teaser type, partner flag and night mode. Clicks are
 * throttled and routed to podcast playback, video or article navigation, with analytics sent for
 * the latter two.
 */
package nl.peldalio.grid2

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils

import androidx.core.content.ContextCompat
import androidx.databinding.Bindable

import javax.inject.Inject

import nl.velmevo.analytics.AnalyticsRepository
import nl.velmevo.analytics.events.AnalyticsEvent
import nl.velmevo.analytics.extensions.getDataLayer
import nl.velmevo.analytics.models.ContentClickTrackingData
import nl.velmevo.core.R
import nl.velmevo.data.extensions.getUnwrappedTeaser
import nl.velmevo.data.extensions.isPartnerContent
import nl.velmevo.data.extensions.shouldOpenVideoArticle
import nl.peldalio.utils.TGGraphQLUtil
import nl.velmevo.domain.settings.TGSettingsManager
import nl.peldalio.TGApplication
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.grid2.apppage.ArticleTeaserConfig
import nl.peldalio.main.sections.ITGMainSectionsNavigator
import nl.peldalio.podcasts.data.PodcastEpisodeData
import nl.peldalio.utils.TGIntroBlockUtils
import nl.peldalio.utils.TGUtils
import nl.peldalio.viewmodel.TGArticleAbstractViewModel

class TGArticleGridItemViewModel(navigator: ITGMainSectionsNavigator?) :
    TGArticleAbstractViewModel() {
    /**
     * Column span of the cell; only the value 12 changes titleSize.
     */
    private var spanSize = 0
    var teaserConfig: ArticleTeaserConfig? = null
    /**
     * Time in milliseconds of the last accepted click, compared by onArticleClicked to drop
     * repeats within one second.
     */
    var lastClickTime: Long = 0
        private set
    @Inject
    @JvmField
    var settingsManager: TGSettingsManager? = null

    @Inject
    @JvmField
    var resources: Resources? = null

    @Inject
    @JvmField
    var analyticsRepository: AnalyticsRepository? = null
    var navigator: ITGMainSectionsNavigator? = null
        private set

    init {
        // Fills the @Inject fields from the application-wide component; until this runs they are
        // null.
        TGApplication.component(TGApplication.getInstance().applicationContext)
            .inject(this)
        this.navigator = navigator
    }

    /**
     * Sends an article-clicked event built from the article and the item block and position in its
     * data layer; nothing is sent when no repository was injected.
     */
    private fun trackArticleClick(article: Article) {
        analyticsRepository?.trackEvent(
            AnalyticsEvent.ArticleClickedEvent(
                ContentClickTrackingData.fromArticle(
                    article,
                    article.getDataLayer()?.itemBlock,
                    article.getDataLayer()?.itemPosition
                )
            )
        )
    }

    fun getBackgroundDrawable(context: Context): Drawable? {
        // Partner content wins over the teaser type, so a partner article configured as BREAKING_A
        // still gets the partner background.
        return if (article.isPartnerContent()) {
            ContextCompat.getDrawable(context, R.drawable.background_partnercontent_item)
        } else {
            when (type) {
                "BREAKING_A" -> ContextCompat.getDrawable(
                    context, R.drawable.background_breaking_a_item
                )

                "BREAKING_B" -> ContextCompat.getDrawable(
                    context, R.drawable.background_breaking_b_item
                )

                else -> ContextCompat.getDrawable(context, R.drawable.background_normal_grid_item)
            }
        }
    }

    @get:Bindable
    val chapeau: String?
        get() = article?.getUnwrappedTeaser()?.chapeau

    @get:Bindable
    val positionLabel: String
        get() = teaserConfig?.positionLabel?.toString() ?: ""

    @get:Bindable
    val showSummary: Boolean
        get() = teaserConfig?.showSummary ?: false

    @get:Bindable
    val summary: Spanned
        get() {
            val article = this.article
            val teaser = article?.getUnwrappedTeaser()
            // List-style teasers build a bulleted summary from their prolog HTML blocks; other
            // teasers render the intro blocks as HTML, or an empty span when there are none.
            return if (teaser?.style == "list") {
                val summary = SpannableStringBuilder("")
                for (block in teaser.prologBlocks.orEmpty().filterNotNull()) {
                    val htmlBlock = block.fragments.htmlBlock
                    val sz = htmlBlock?.contentHTML
                    // Blocks with null or empty HTML are skipped, so a list teaser with no usable
                    // blocks yields an empty summary.
                    if (sz?.isNotEmpty() == true) {
                        // Each item gets a bullet and two tabs and ends with a newline, so a
                        // non-empty summary always ends in a newline.
                        summary.append("\u2022\t\t")
                            .append(TGUtils.fromHtml(sz))
                            .append("\n")
                    }
                }
                summary
            } else {
                this.article?.introBlocks?.let { TGUtils.fromHtml(TGIntroBlockUtils.getIntroHtml(it)) }
                    ?: SpannableString("")
            }
        }

    fun getTextViewTextColor(context: Context): Int {
        // Dark-variant colours apply in night mode and for every type other than NORMAL; a missing
        // config gives type "null", which also takes this branch and its default label colour.
        return if ((settingsManager?.isNightModeEnabled == true) || type != "NORMAL") {
            when (type) {
                "BREAKING_A" -> ContextCompat.getColor(
                    context, R.color.on_background_breaking_a_primary_dark
                )

                "BREAKING_B" -> ContextCompat.getColor(
                    context, R.color.on_background_breaking_b_primary_dark
                )

                else -> ContextCompat.getColor(context, R.color.label_primary_dark)
            }
        } else {
            when (type) {
                "BREAKING_A" -> ContextCompat.getColor(
                    context, R.color.on_background_breaking_a_primary
                )

                "BREAKING_B" -> ContextCompat.getColor(
                    context, R.color.on_background_breaking_b_primary
                )

                else -> ContextCompat.getColor(context, R.color.label_primary)
            }
        }
    }

    val type: String
        get() = teaserConfig?.type.toString()

    @get:Bindable
    val theme: String?
        get() {
            val article = this.article
            return article?.theme
        }

    fun hasChapeau(): Boolean {
        // False when no article is set; otherwise null or empty chapeau text on the unwrapped
        // teaser counts as absent.
        val article = this.article ?: return false
        val teaser = TGGraphQLUtil.unwrapTeaser(article.teaser)!!
        return !TextUtils.isEmpty(teaser.chapeau)
    }

    @get:Bindable
    val isTablet: Boolean
        get() = TGApplication.isTablet()

    @get:Bindable
    val titleSize: Float
        get() = resources!!.getDimension(
            if (spanSize == 12) R.dimen.font_size_24 else R.dimen.font_size_32
        )

    override fun onArticleClicked() {
        // Ignore if clicking too often
        if (System.currentTimeMillis() < lastClickTime + 1000) {
            return
        }
        // Stored before the navigator and article checks, so even a click that leads nowhere
        // starts the one-second window.
        lastClickTime = System.currentTimeMillis()

        val navigator = this.navigator ?: return
        val article = this.article ?: return

        val podcastEpisode = article.podcastEpisode
        // Podcast episodes take precedence over video, and this branch sends no analytics event.
        if (podcastEpisode != null) {

            // Assume podcast episode
            navigator.playPodcast(
                PodcastEpisodeData.from(article, podcastEpisode)
            )
        } else if (article.shouldOpenVideoArticle()) {
            // Video article: navigate to video
            trackArticleClick(article)
            navigator.navigateToVideo(article)
        } else {
            // Other article: navigate to article
            val identifier = appPageIdentifier ?: return
            val articleId = article.uid?.toInt() ?: return
            trackArticleClick(article)
            navigator.navigateToArticle(articleId, identifier)
        }
    }

    /**
     * Stores the config and notifies the data-binding ids 61 and 77 so bound views re-read them.
     */
    fun setConfig(value: ArticleTeaserConfig?) {
        teaserConfig = value
        notifyPropertyChanged(61)
        notifyPropertyChanged(77)
    }

    /**
     * Replaces the navigator so a reused view holder targets the navigator passed on its latest
     * bind.
     */
    fun refresh(navigator: ITGMainSectionsNavigator?) {
        this.navigator = navigator
    }

    /**
     * Sends no binding notification; the view holder's full refresh after bind picks up the new
     * titleSize.
     */
    fun setSpanSize(spanSize: Int) {
        this.spanSize = spanSize
    }
}
