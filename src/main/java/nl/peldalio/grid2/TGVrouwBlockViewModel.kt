/*
 * Backs a grid block of articles. The holder stores the article list and page identifier here, the
 * layout reads each row by position through the title, thumbnail, premium and comments helpers,
 * and clicks are tracked and routed to the navigator. Injection runs in the constructor from the
 * application component, so the analytics repository is ready before any click.
 */
package nl.peldalio.grid2

import android.view.View
import javax.inject.Inject
import nl.velmevo.analytics.AnalyticsRepository
import nl.velmevo.analytics.events.AnalyticsEvent
import nl.velmevo.analytics.extensions.getDataLayer
import nl.velmevo.analytics.models.ContentClickTrackingData
import nl.velmevo.data.extensions.commentsEnabled
import nl.velmevo.data.extensions.shouldOpenVideoArticle
import nl.velmevo.data.remote.datasource.BootstrapDataSource
import nl.peldalio.utils.TGGraphQLUtil
import nl.peldalio.TGApplication
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.apollo.fragment.ImageThumbnails
import nl.peldalio.main.sections.ITGMainSectionsNavigator
import nl.peldalio.viewmodel.TGArticleAbstractViewModel

class TGVrouwBlockViewModel(
    private var navigator: ITGMainSectionsNavigator?
) : TGArticleAbstractViewModel() {

    @set:Inject
    lateinit var analyticsRepository: AnalyticsRepository
    private var articles: List<Article>? = null

    @set:Inject
    lateinit var bootstrapDataSource: BootstrapDataSource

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

    fun refresh(navigator: ITGMainSectionsNavigator?) {
        this.navigator = navigator
    }

    fun setArticles(articles: List<Article>) {
        this.articles = articles
    }

    /**
     * Gives null both before setArticles is called and for positions outside the list.
     */
    fun getArticleForPosition(position: Int): Article? {
        return articles?.getOrNull(position)
    }

    fun getTitle(article: Article?): String {
        return article?.teaser?.fragments?.teaser?.title ?: ""
    }

    fun getThumb(article: Article?): ImageThumbnails? {
        val teaser = TGGraphQLUtil.unwrapTeaser(article?.teaser)
        return teaser?.image?.fragments?.imageThumbnails
    }

    fun getVisibilityForExtra(article: Article?): Int {
        return when {
            article?.premium == true -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Hides the thumbnail whenever getThumb finds no image thumbnails, including for a null
     * article.
     */
    fun getVisibilityForThumbnail(article: Article?): Int {
        return when {
            getThumb(article) != null -> View.VISIBLE
            else -> View.GONE
        }
    }

    fun isPremiumArticle(article: Article?): Boolean {
        return article?.premium == true
    }

    /**
     * False for a null article or when commentsEnabled gives false.
     */
    fun isCommentsEnabled(article: Article?): Boolean {
        return article?.commentsEnabled() == true
    }

    /**
     * Unlike the video block, a missing navigator, uid or page identifier stops the click before
     * it is tracked, so no analytics event is sent for it.
     */
    fun onArticleClicked(article: Article) {
        if(navigator == null || article.uid == null || appPageIdentifier == null) return

        trackArticleClick(article)
        if (article.shouldOpenVideoArticle()) {
            navigator?.navigateToVideo(article)
        } else {
            // The non-null assertions rest on the guard at the top, which checked these values
            // just before.
            navigator?.navigateToArticle(article.uid!!.toInt(), appPageIdentifier!!)
        }
    }

    override fun onArticleClicked() {}
}
