/*
 * Backs a data-bound block of column articles. The view asks for a column by index, then reads its
 * section, title, author, images and flags through getters that fall back to empty, GONE or false.
 * Dependencies are injected from the application component during construction. On each bind the
 * holder supplies the navigator, page identifier and columns. A click is tracked first and then
 * routed to the video or the article screen.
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

class TGColumnsBlockViewModel(private var navigator: ITGMainSectionsNavigator?) : TGArticleAbstractViewModel() {

    @set:Inject
    lateinit var analyticsRepository: AnalyticsRepository

    @set:Inject
    lateinit var bootstrapDataSource: BootstrapDataSource

    /**
     * This is null until setColumns is called, so lookups before then find nothing.
     */
    private var columns: List<Article>? = null

    init {
        TGApplication.component(TGApplication.getInstance().applicationContext).inject(this)
    }

    /**
     * Null columns or an out-of-range index give null. For example, position 3 of a 3-item list
     * gives null, which the getters turn into empty or hidden values.
     */
    fun getColumnForPosition(position: Int): Article? {
        return if (columns?.indices?.contains(position) == true) columns?.get(position) else null
    }

    fun getSectionName(column: Article?): String {
        return column?.mainSection?.name.orEmpty()
    }

    fun getTitle(column: Article?): String {
        return column?.teaser?.fragments?.teaser?.title.orEmpty()
    }

    fun getAuthor(column: Article?): String {
        return column?.author.orEmpty()
    }

    fun isPremiumArticle(column: Article?): Boolean {
        return column?.premium == true
    }

    fun getVisibilityForExtra(column: Article?): Int {
        return if (isPremiumArticle(column)) View.VISIBLE else View.GONE
    }

    fun getBiographyImageThumb(column: Article?): String? = TGGraphQLUtil.unwrapColumnTeaser(column?.biographyImage)

    fun getThumb(column: Article?): ImageThumbnails? = TGGraphQLUtil.unwrapTeaser(column?.teaser)?.image?.fragments?.imageThumbnails

    /**
     * The thumbnail is visible only when getThumb finds image thumbnails in the unwrapped teaser.
     */
    fun getVisibilityForThumbnail(column: Article?): Int {
        return if (getThumb(column) != null) View.VISIBLE else View.GONE
    }

    /**
     * Nothing is tracked or opened unless there is a navigator, a column, a uid and an
     * appPageIdentifier. The video route does not use the uid or the identifier, but still
     * requires them.
     */
    fun onArticleClicked(column: Article?) {
        val navigator = this.navigator ?: return
        if (column != null) {
            val uid = column.uid?.toInt() ?: return
            val appPageIdentifier = appPageIdentifier ?: return
            trackArticleClick(column)
            if (column.shouldOpenVideoArticle()) {
                navigator.navigateToVideo(column)
            } else {
                navigator.navigateToArticle(uid, appPageIdentifier)
            }
        }
    }

    /**
     * The base class's no-argument click does nothing here, because this block's clicks arrive
     * with their column.
     */
    override fun onArticleClicked() {}

    fun isCommentsEnabled(column: Article?): Boolean {
        return column?.commentsEnabled() == true
    }

    fun setColumns(columns: List<Article>) {
        this.columns = columns
    }

    /**
     * Holders are recycled, so each bind swaps in the current navigator. A null navigator disables
     * click navigation.
     */
    fun refresh(navigator: ITGMainSectionsNavigator?) {
        this.navigator = navigator
    }

    /**
     * Block and position come from the article's data layer and are null when it has none.
     */
    private fun trackArticleClick(selectedArticle: Article) {
        analyticsRepository.trackEvent(
            AnalyticsEvent.ArticleClickedEvent(
                ContentClickTrackingData.fromArticle(
                    article = selectedArticle,
                    block = selectedArticle.getDataLayer()?.itemBlock,
                    position = selectedArticle.getDataLayer()?.itemPosition
                )
            )
        )
    }
}
