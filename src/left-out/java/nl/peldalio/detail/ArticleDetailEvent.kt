package nl.peldalio.detail

import nl.velmevo.data.models.PaywallMethod
import nl.velmevo.navigation.DetailRouteContract
import nl.velmevo.navigation.LoginRouteContract
import nl.velmevo.navigation.PaywallRouteContract
import nl.velmevo.navigation.RegisterRouteContract
import nl.velmevo.navigation.SubscriptionRouteContract
import nl.peldalio.apollo.fragment.Article

/**
 * One-shot navigation requests from the article detail screen. Each case carries the route to open
 * plus its data.
 */
sealed class ArticleDetailEvent {
    data class OpenLogin(
        val route: LoginRouteContract,
        val method: PaywallMethod,
    ) : ArticleDetailEvent()
    data class OpenRegister(
        val route: RegisterRouteContract,
        val method: PaywallMethod,
    ) : ArticleDetailEvent()
    /**
     * Only the route is required; uid, type and article default to null.
     */
    data class OpenDetail(
        val route: DetailRouteContract,
        val articleUid: Int? = null,
        val type: String? = null,
        val article: Article? = null,
    ) : ArticleDetailEvent()
    data class OpenCustomerNumber(
        val route: PaywallRouteContract,
        val text: String,
        val link: String?,
        val article: Article? = null,
    ) : ArticleDetailEvent()
    /**
     * isSubscribeButtonClicked defaults to false when not given.
     */
    data class OpenSubscription(
        val route: SubscriptionRouteContract,
        val articleUrl: String?,
        val method: PaywallMethod,
        val isSubscribeButtonClicked: Boolean = false,
    ) : ArticleDetailEvent()
}
