/*
 * Models the outcomes of a newspaper purchase and requests to open login, registration or
 * subscription, each request pairing a route contract with a PaywallMethod.
 */
package nl.velmevo.newspapernew.ui.access

import nl.velmevo.data.models.PaywallMethod
import nl.velmevo.navigation.LoginRouteContract
import nl.velmevo.navigation.RegisterRouteContract
import nl.velmevo.navigation.SubscriptionRouteContract

/**
 * Sealed, so a when over these events can cover every case without an else branch.
 */
sealed class NewspaperAccessEvent {
    /**
     * Keeps the throwable so whoever handles the event can inspect the failure cause.
     */
    data class NewspaperPurchasedFailed(val throwable: Throwable) : NewspaperAccessEvent()
    /**
     * A singleton object, since success carries no data.
     */
    object NewspaperPurchased : NewspaperAccessEvent()
    /**
     * The method property has a different name in each open event: loginMethod, registerMethod,
     * method.
     */
    data class OpenLogin(val route: LoginRouteContract, val loginMethod: PaywallMethod) : NewspaperAccessEvent()
    data class OpenRegistration(val route: RegisterRouteContract, val registerMethod: PaywallMethod) : NewspaperAccessEvent()
    data class OpenSubscription(val route: SubscriptionRouteContract, val method: PaywallMethod) : NewspaperAccessEvent()
}
