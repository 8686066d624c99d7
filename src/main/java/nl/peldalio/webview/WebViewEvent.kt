/*
 * Sealed event type for web views, whose only case carries an article route and uid.
 */
package nl.peldalio.webview

import nl.velmevo.navigation.ArticleDetailRouteContract

sealed class WebViewEvent {
    data class OpenArticle(
        val route: ArticleDetailRouteContract,
        val articleUid: Int
    ) : WebViewEvent()
}
