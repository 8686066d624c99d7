/*
 * Paged source of detail items, built from a section's grid pages fetched through the API manager.
 * A load blocks until its pages arrive. If the request is the initial page and lies beyond page 1,
 * pages 1 through that page are fetched in order, so earlier items are present too. Articles that
 * are not videos become items tagged with a page offset. The last page's next-page value is
 * returned, and any failure gives a retry response.
 */
package nl.peldalio.detail

import android.content.res.Resources
import io.reactivex.Single
import nl.peldalio.api.TGApiManager
import nl.peldalio.api.getArticles
import nl.peldalio.apollo.queries.GridQuery
import nl.peldalio.architecture.datasource.TGDataSource
import nl.velmevo.data.extensions.isVideoArticle

class TGDetailDataSource(var params: Params) : TGDataSource<DetailItem>() {
    override fun getInitialPage(): Int {
        return params.appPageIdentifier.page
    }

    override fun loadPage(page: Int, pageSize: Int): Response<DetailItem> {
        return try {
            val gridPages = Single.concat(fetchPageRange(endPage = page))
                    .toList()
                    .blockingGet()
            val detailItems: ArrayList<DetailItem> = ArrayList()
            var nextPage: Int? = null
            // A fetch of 1..3 tags items 1, 2 and 3, while a lone fetch of page 4 tags them 4.
            gridPages.forEachIndexed { index, item ->
                // A single page uses the requested page as offset, a range uses the position within it
                val offSet = if (gridPages.isSinglePage()) page else index + 1
                detailItems.run {
                    addAll(getDetailItems(item, offSet))
                }
                nextPage = item.nextPage
            }
            Response(data = detailItems, nextPage = nextPage)
        } catch (e: Exception) {
            Response(retry = true)
        }
    }

    private fun fetchPageRange(startPage: Int = 1, endPage: Int) =
            mutableListOf<Single<GridQuery.AppPage>>().apply {
                // Load the whole range only for the initial page when it lies beyond the start page
                if (params.appPageIdentifier.page == endPage && endPage > startPage) {
                    for (gridPage in startPage..endPage) add(fetchGridPage(gridPage))
                } else {
                    add(fetchGridPage(endPage))
                }
            }.toList()

    private fun List<*>.isSinglePage() = this.size == 1

    private fun fetchGridPage(page: Int): Single<GridQuery.AppPage> {
        // A null grid page throws here, and loadPage's catch turns that into a retry.
        return params.apiManager.getGrid(params.appPageIdentifier.sectionPath, page, params.appPageIdentifier.displaySize).map { it!! }
    }

    // Creates a new data source from the same params
    class Factory(private val params: Params) : TGDataSource.Factory<DetailItem>() {
        override fun onCreate(): TGDetailDataSource {
            return TGDetailDataSource(params)
        }
    }

    class Params(
            val apiManager: TGApiManager,
            val resources: Resources,
            val appPageIdentifier: AppPageIdentifier
    )
}

/**
 * Keeps the grid page's article order and skips video articles.
 */
fun getDetailItems(appPage: GridQuery.AppPage, page: Int): MutableList<DetailItem> {
    return getArticles(appPage)
            .asSequence()
            .filter { !it.isVideoArticle() }
            .map { DetailItem(it, page) }
            .toMutableList()
}
