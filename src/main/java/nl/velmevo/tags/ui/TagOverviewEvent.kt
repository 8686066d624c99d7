/*
 * Lists the outcomes the tag overview screen reacts to: opening an article's detail, receiving the
 * fetched article items, or getting the error from a failed fetch.
 */
package nl.velmevo.tags.ui

import nl.velmevo.coreui.articleAdapter.ArticleItem
import nl.velmevo.coreui.utils.VelmevoError
import nl.velmevo.navigation.DetailRouteContract
import nl.peldalio.apollo.fragment.Article

sealed class TagOverviewEvent {
    /**
     * Pairs the injected detail route with the clicked article, so a receiver of the event gets
     * both together.
     */
    data class OpenDetail(
        val route: DetailRouteContract,
        val article: Article
    ) : TagOverviewEvent()

    data class TagOverviewFetched(
        val tagArticles: List<ArticleItem>
    ) : TagOverviewEvent()

    data class TagOverviewFetchedFailed(
        val velmevoError: VelmevoError
    ) : TagOverviewEvent()
}
