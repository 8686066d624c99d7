/*
 * Backs a video block in a grid. setBlockConfig fills the observable title, background and logo
 * fields from the block's configuration. setVideos stores the list that rows read by position, and
 * each click logs an analytics event before navigation is handed to the navigator. setBlockConfig
 * must run before isSponsored, getMoreButton, getTextViewTextColor or either link handler, because
 * they read the lateinit config and throw if it is unset. refresh replaces the navigator, so later
 * clicks go to the new one.
 */
package nl.peldalio.grid2

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import javax.inject.Inject
import nl.velmevo.analytics.AnalyticsRepository
import nl.velmevo.analytics.events.AnalyticsEvent
import nl.velmevo.analytics.extensions.getDataLayer
import nl.velmevo.analytics.models.ContentClickTrackingData
import nl.velmevo.core.R
import nl.velmevo.data.extensions.shouldOpenVideoArticle
import nl.velmevo.data.remote.datasource.BootstrapDataSource
import nl.peldalio.utils.TGGraphQLUtil
import nl.velmevo.domain.settings.TGSettingsManager
import nl.peldalio.TGApplication
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.apollo.fragment.ImageThumbnails
import nl.peldalio.apollo.queries.GridQuery
import nl.peldalio.grid2.apppage.isSponsored
import nl.peldalio.main.sections.ITGMainSectionsNavigator
import nl.peldalio.viewmodel.TGArticleAbstractViewModel

class TGVideoBlockViewModel
    (
    private var navigator: ITGMainSectionsNavigator?
) : TGArticleAbstractViewModel() {

    @set:Inject
    lateinit var analyticsRepository: AnalyticsRepository
    @set:Inject
    lateinit var settingsManager: TGSettingsManager
    private val _blockTitle = ObservableField<String>()
    private val _backgroundUrl = ObservableField<String>()
    private val _logoUrl = ObservableField<String>()
    // Reset to 0 each time a new block config is applied.
    private val _scrollPosition = ObservableInt()
    private var _videos: List<Article> = emptyList()

    private lateinit var blockConfig: GridQuery.VideoBlockConfig

    @set:Inject
    lateinit var bootstrapDataSource: BootstrapDataSource

    // Injection runs in the constructor, so the lateinit repositories are set before any method
    // can be called. It needs the application instance to exist already.
    init {
        val applicationComponent =
            TGApplication.component(TGApplication.getInstance().applicationContext)
        applicationComponent.inject(this)
    }

    private fun trackArticleClick(article: Article) {
        val dataLayer = article.getDataLayer()
        analyticsRepository.trackEvent(
            AnalyticsEvent.ArticleClickedEvent(
                ContentClickTrackingData.fromArticle(
                    article = article,
                    block = dataLayer?.itemBlock,
                    position = dataLayer?.itemPosition
                )
            )
        )
    }

    val backgroundUrl: ObservableField<String>
        get() = _backgroundUrl

    val logoUrl: ObservableField<String>
        get() = _logoUrl

    val blockTitle: ObservableField<String>
        get() = _blockTitle

    fun refresh(navigator: ITGMainSectionsNavigator?) {
        this.navigator = navigator
    }

    @Bindable
    fun isSponsored(): Boolean {
        return blockConfig.isSponsored()
    }

    // With the limit of 3, lists of 0 to 3 videos count as few, and 4 or more do not.
    fun isLessVideo(): Boolean {
        return _videos.size <= LESS_VIDEO_SIZE
    }

    // The night colour is used only when night mode is on and the block is not sponsored. A
    // sponsored block keeps the day colour even in night mode.
    fun getTextViewTextColor(context: Context): Int {
        return ContextCompat.getColor(
            context,
            if (settingsManager.isNightModeEnabled && !isSponsored()) R.color.rifle_green_night else R.color.rifle_green
        )
    }

    @Bindable
    fun getMoreButton(): Boolean {
        // A missing link, a missing URL or a whitespace-only URL all give false.
        val moreLink = blockConfig.moreLink?.url ?: return false
        return moreLink.isNotBlank()
    }

    // An out-of-range position gives null instead of throwing, for example position 5 of a 3-item
    // list.
    fun getVideoForPosition(position: Int): Article? {
        return _videos.getOrNull(position)
    }

    fun setVideos(videos: List<Article>) {
        _videos = videos
    }

    fun getTitle(video: Article?): String {
        return video?.teaser?.fragments?.teaser?.title ?: ""
    }

    fun getThumb(video: Article?): ImageThumbnails? {
        val teaser = TGGraphQLUtil.unwrapTeaser(video?.teaser)
        return teaser?.image?.fragments?.imageThumbnails
    }

    fun getVisibilityForExtra(video: Article?): Int {
        // A null video, or a premium flag that is null or false, hides the extra view.
        return when (video?.premium) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    fun setBlockConfig(config: GridQuery.VideoBlockConfig) {
        blockConfig = config
        _backgroundUrl.set(config.background?.url)
        _logoUrl.set(blockConfig.logo?.url)
        _scrollPosition.set(0)
        _blockTitle.set(config.title)
    }

    // A null article does nothing. Otherwise the click is always tracked, even when navigation is
    // then skipped because the navigator, uid or page identifier is null.
    fun onArticleClicked(article: Article?) {
        article?.let {
            trackArticleClick(article)
            if (article.shouldOpenVideoArticle()) {
                navigator?.navigateToVideo(article)
            } else {
                article.uid?.let { uid ->
                    appPageIdentifier?.let { pageId ->
                        navigator?.navigateToArticle(uid.toInt(), pageId)
                    }
                }
            }
        }
    }

    override fun onArticleClicked() {
        // Intentionally empty
    }

    fun onMoreLinkClicked() {
        val moreLinkUrl = blockConfig.moreLink?.url

        if (moreLinkUrl != null && moreLinkUrl.isNotBlank()) {
            navigator?.openUrl(moreLinkUrl)
        }
    }

    // Reads the config's link rather than its more link. Null or blank URLs are ignored.
    fun onSponsorLinkClicked() {
        val link = blockConfig.link?.url

        if (link != null && link.isNotBlank()) {
            navigator?.openUrl(link)
        }
    }

    companion object Constants {
        const val LESS_VIDEO_SIZE = 3
    }
}
