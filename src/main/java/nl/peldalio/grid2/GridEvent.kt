/*
 * OpenArticle carries the detail route to navigate with and the uid of the tapped article.
 */
package nl.peldalio.grid2

import nl.velmevo.navigation.ArticleDetailRouteContract

/**
 * One-off events the grid view model sends to its fragment.
 */
sealed class GridEvent {
    data class OpenArticle(val route: ArticleDetailRouteContract, val articleUid: Int) : GridEvent()
}
