/*
 * Events from the search screen; OpenDetail carries a detail route and the chosen article.
 */
package nl.peldalio.search

import nl.velmevo.navigation.DetailRouteContract
import nl.peldalio.apollo.fragment.Article

sealed class SearchEvent {
    data class OpenDetail(val route: DetailRouteContract, val article: Article) : SearchEvent()
}
