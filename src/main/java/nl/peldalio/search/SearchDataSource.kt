/*
 * Loads search results one page at a time with a cursor. Each page makes a blocking API call with
 * the query and the uid of the previous page's last article. The results are mapped to small
 * right-side article rows. The empty subject emits true when the first page comes back with
 * nothing.
 */
package nl.peldalio.search

import io.reactivex.subjects.BehaviorSubject
import nl.velmevo.analytics.AnalyticsRepository
import nl.velmevo.analytics.events.AnalyticsEvent
import nl.velmevo.coreui.articleAdapter.ArticleItem
import nl.velmevo.coreui.articleAdapter.ArticleItemSize
import nl.velmevo.coreui.articleAdapter.ArticleItemType
import nl.peldalio.api.TGApiManager
import nl.peldalio.architecture.datasource.TGDataSource

class SearchDataSource(private val apiManager: TGApiManager, private val analyticsRepository: AnalyticsRepository, private val query: String): TGDataSource<ArticleItem>() {

    private val emptySubject = BehaviorSubject.createDefault<Boolean>(false)
    val empty: BehaviorSubject<Boolean> = emptySubject

    /**
     * Null before the first load and after any page without articles.
     */
    private var cursor: String? = null

    override fun loadPage(page: Int, pageSize: Int): Response<ArticleItem> {
        return try {
            // blockingGet runs the call on the calling thread, and any exception becomes an error
            // response below.
            val articles = apiManager.searchArticles(query, cursor, pageSize).blockingGet().orEmpty()

            // The search is tracked only on the first page, together with whether it found
            // results.
            if(page == 1) {
                analyticsRepository.trackEvent(AnalyticsEvent.SearchEvent(query, articles.isNotEmpty()))
            }

            if(articles.isEmpty() && page == 1) {
                emptySubject.onNext(true)
            }

            cursor = articles.lastOrNull()?.uid?.toString()
            Response(articles.map {
                ArticleItem(it, ArticleItemType.RIGHT_SIDE_ROW, ArticleItemSize.SMALL, true)
            }, nextPage = if(cursor != null) page+1 else null)
        }catch (exception: Exception) {
            Response(error = true)
        }
    }

    /**
     * query is mutable, so each data source created afterwards searches for the latest value.
     */
    class Factory(private val apiManager: TGApiManager, private val analyticsRepository: AnalyticsRepository, var query: String): TGDataSource.Factory<ArticleItem>() {
        override fun onCreate(): SearchDataSource {
            return SearchDataSource(apiManager, analyticsRepository, query)
        }
    }
}
