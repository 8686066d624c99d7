/*
 * Loads pages of grid teasers for one section path by blocking on the API manager, then turns each
 * result into teasers plus the query's next-page value, and any exception becomes an error
 * response. The factory's mutable path applies only to sources it creates afterwards.
 */
package nl.peldalio.grid2.apppage

import nl.peldalio.api.TGApiManager
import nl.peldalio.apollo.queries.GridQuery
import nl.peldalio.architecture.datasource.TGDataSource
import nl.peldalio.grid2.DisplaySize
import nl.peldalio.grid2.TGTeaser

class TGAppPageDataSource(
    private val apiManager: TGApiManager,
    private val sectionPath: String,
    private val displaySize: DisplaySize
) : TGDataSource<TGTeaser<*>>() {

    override fun loadPage(page: Int, pageSize: Int): Response<TGTeaser<*>> {
        return try {
            // A null result or a result that is not an AppPage throws here, so both end in the
            // error response.
            val data =
                (apiManager.getGrid(sectionPath, page, displaySize, false).blockingGet() as GridQuery.AppPage?)!!
            val teasers: List<TGTeaser<*>> = data.buildTeasers(page, displaySize)
            Response(teasers, data.nextPage)
        } catch (e: Exception) {
            // Items and next page keep their defaults; only the error flag is set
            Response(error = true)
        }
    }

    class Factory(
        private var apiManager: TGApiManager,
        private var displaySize: DisplaySize,
        var path: String = "/"
    ) : TGDataSource.Factory<TGTeaser<*>>() {
        override fun onCreate() = TGAppPageDataSource(apiManager, path, displaySize)
    }
}
