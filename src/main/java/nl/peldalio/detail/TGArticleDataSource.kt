/*
 * Loads one article as a single-item page for the TGDataSource base, and Factory builds a new
 * source from the same API manager and identifiers.
 */
package nl.peldalio.detail

import nl.peldalio.api.TGApiManager
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.architecture.datasource.TGDataSource

class TGArticleDataSource(
    private val apiManager: TGApiManager,
    private val articleUid: Int,
    private val articleWebcmsId: String?
) : TGDataSource<DetailItem>() {

    override fun loadPage(page: Int, pageSize: Int): Response<DetailItem> {
        return try {
            // A non-null webcms id is preferred over the uid, and blockingGet blocks the calling
            // thread.
            val article = if (articleWebcmsId == null) {
                apiManager.findArticleById(articleUid).blockingGet() as? Article
            } else {
                apiManager.findArticleByWebcmsId(articleWebcmsId).blockingGet() as? Article
            }
            Response(
                listOf(DetailItem(article = article!!, pageNumber = page))
            )
        } catch (e: Exception) {
            // Any exception becomes an error response, including the one that !! throws when the
            // result is not an Article.
            Response(error = true)
        }
    }

    class Factory(
        private val apiManager: TGApiManager,
        private val articleUid: Int,
        private val articleWebcmsId: String?
    ): TGDataSource.Factory<DetailItem>() {
        override fun onCreate(): TGArticleDataSource {
            return TGArticleDataSource(apiManager, articleUid, articleWebcmsId)
        }
    }
}
