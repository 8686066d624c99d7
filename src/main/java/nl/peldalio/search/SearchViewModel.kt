/*
 * Serves paged search results for one query at a time. setQuery checks the length, builds the
 * first paged list with load() on the first valid query, and later only changes the factory's
 * query and calls invalidate(). Each new data source reports whether its result is empty, which
 * feeds the empty flag. Clicks become one-shot events carrying the detail route.
 */
package nl.peldalio.search

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import nl.velmevo.analytics.AnalyticsRepository
import nl.velmevo.core.livedata.Event
import nl.velmevo.coreui.articleAdapter.ArticleItem
import nl.velmevo.navigation.DetailRouteContract
import nl.peldalio.TGApplication
import nl.peldalio.api.TGApiManager
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.architecture.datasource.TGDataSource
import nl.peldalio.architecture.viewmodel.BasePagedViewModel
import nl.peldalio.managers.SharedAnalyticsRepository
import timber.log.Timber

/**
 * Search results for the typed query, page by page. Queries shorter than MIN_QUERY_LENGTH are not
 * searched.
 */
class SearchViewModel(application: Application) :
    BasePagedViewModel<ArticleItem, SearchDataSource.Factory>(application) {

    /**
     * Filled by the injectDagger override, so the fields must not be read before it runs.
     */
    @Inject
    lateinit var apiManager: TGApiManager

    @Inject
    lateinit var sharedAnalyticsRepository: SharedAnalyticsRepository

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    @Inject
    lateinit var detailRoute: DetailRouteContract

    /**
     * Pages of PAGE_SIZE articles with no placeholders, so the list grows only as pages arrive.
     */
    override val pagedListConfig: PagedList.Config = PagedList.Config.Builder()
        .setEnablePlaceholders(false)
        .setPageSize(PAGE_SIZE)
        .build()

    /**
     * Updated even for invalid queries, so the fragment's message can read it.
     */
    var query: String = ""
        private set

    /**
     * True after the first valid search. It chooses between the first load() and later
     * invalidate() calls.
     */
    private var searched = false

    private val emptyData = MutableLiveData(false)
    val empty: LiveData<Boolean> = emptyData

    private val queryValidData = MutableLiveData<Boolean>()
    val queryValid: LiveData<Boolean> = queryValidData

    private val searchEventData = MutableLiveData<Event<SearchEvent>>()
    val searchEvent: LiveData<Event<SearchEvent>> = searchEventData

    override fun injectDagger() {
        TGApplication.component(TGApplication.getInstance().applicationContext).inject(this)
    }

    /**
     * Uses the query current at creation time; setQuery later updates the factory's query
     * directly.
     */
    override fun onCreateDataSourceFactory() = SearchDataSource.Factory(apiManager, analyticsRepository, query)

    fun setQuery(newQuery: String) {
        // Before the first search, "" with searched false passes this check and falls through to
        // the length test.
        if (newQuery == query && searched) {
            return
        }
        query = newQuery
        // Reset at once, so the message for the previous query does not stay while the new one
        // loads.
        emptyData.value = false
        // Example: "ab" (2) fails against 3 and "abc" passes. After "ab", typing "abc" again
        // searches anew, because query has changed in between.
        val valid = newQuery.length >= MIN_QUERY_LENGTH
        queryValidData.value = valid
        if (!valid) {
            return
        }
        // Tracked once for every accepted query, before the results arrive.
        sharedAnalyticsRepository.trackSearchResultsView(newQuery)
        // Must come before invalidate(), because the new data source reads its query from the
        // factory.
        dataSourceFactory.query = newQuery
        if (searched) {
            invalidate()
        } else {
            searched = true
            load()
        }
    }

    /**
     * Called for every new data source, so each invalidate adds another subscription to the
     * disposables.
     */
    override fun onDataSource(dataSource: TGDataSource<ArticleItem>) {
        super.onDataSource(dataSource)
        if (dataSource is SearchDataSource) {
            addDisposable(
                dataSource.empty
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ emptyData.value = it }, { Timber.e(it) })
            )
        }
    }

    fun articleClicked(article: Article) {
        // Wrapped in Event so the fragment acts on it only once, even after re-observing.
        searchEventData.value = Event(SearchEvent.OpenDetail(detailRoute, article))
    }

    companion object {
        /**
         * Shortest trimmed query that is searched.
         */
        const val MIN_QUERY_LENGTH = 3
        private const val PAGE_SIZE = 20
    }
}
