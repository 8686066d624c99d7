/*
 * Models the navigation requests for article detail as a closed set of five event types, each
 * carrying a route contract for its target. The login, register and subscription events also carry
 * the PaywallMethod, so one exhaustive when over ArticleDetailEvent can dispatch every case.
 */
package nl.peldalio.detail

import nl.velmevo.data.models.PaywallMethod
import nl.velmevo.navigation.DetailRouteContract
import nl.velmevo.navigation.LoginRouteContract
import nl.velmevo.navigation.PaywallRouteContract
import nl.velmevo.navigation.RegisterRouteContract
import nl.velmevo.navigation.SubscriptionRouteContract
import nl.peldalio.apollo.fragment.Article

sealed class ArticleDetailEvent {
    data class OpenLogin(
        val loginRoute: LoginRouteContract,
        val paywallMethod: PaywallMethod,
    ) : ArticleDetailEvent()
    data class OpenRegister(
        val registerRoute: RegisterRouteContract,
        val paywallMethod: PaywallMethod,
    ) : ArticleDetailEvent()
    /**
     * Only the route is required; uid, type and article default to null, so callers pass whichever
     * of them they have.
     */
    data class OpenDetail(
        val route: DetailRouteContract,
        val articleUid: Int? = null,
        val type: String? = null,
        val article: Article? = null,
    ) : ArticleDetailEvent()
    data class OpenCustomerNumber(
        val paywallRoute: PaywallRouteContract,
        val text: String,
        val customerNumberUrl: String?,
        val article: Article? = null,
    ) : ArticleDetailEvent()
    data class OpenSubscription(
        val subscribeRoute: SubscriptionRouteContract,
        val url: String?,
        val paywallMethod: PaywallMethod,
        val fromToolbar: Boolean = false,
    ) : ArticleDetailEvent()
}
