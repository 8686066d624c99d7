/*
 * Events the main sections screen emits; OpenDetail carries the detail route and either an article
 * uid with page identifier or a full article.
 */
package nl.peldalio.main.sections

import nl.velmevo.navigation.DetailRouteContract
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.detail.AppPageIdentifier

sealed class MainSectionsEvent {
    data class OpenDetail(val route: DetailRouteContract, val appPageIdentifier: AppPageIdentifier?, val articleUid: Int? = null, val article: Article? = null) : MainSectionsEvent()
}
