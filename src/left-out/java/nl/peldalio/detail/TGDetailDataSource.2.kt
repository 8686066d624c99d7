package nl.peldalio.detail

import nl.velmevo.data.extensions.isVideoArticle
import nl.peldalio.api.getArticles
import nl.peldalio.apollo.queries.GridQuery

/**
 * Video articles are dropped, and every item gets the same page number.
 */
fun getDetailItems(appPage: GridQuery.AppPage, page: Int): MutableList<DetailItem> {
    return getArticles(appPage)
            .asSequence()
            .filter { !it.isVideoArticle() }
            .map { DetailItem(it, page) }
            .toMutableList()
}
