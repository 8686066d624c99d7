/*
 * Every argument except the activity and method has a default. The failure callback receives a
 * message, and the proceed callback receives whether it succeeded and may return any value.
 */
package nl.velmevo.navigation

import androidx.fragment.app.FragmentActivity
import nl.velmevo.data.models.PaywallMethod

/**
 * Opens the subscribe page (after the EEA billing notice where needed).
 */
interface SubscriptionRouteContract {
    fun present(
        fromActivity: FragmentActivity,
        subscriptionMethod: PaywallMethod,
        isSubscribeButtonClicked: Boolean = false,
        articleUrl: String? = null,
        subscribeFailedCallback: ((message: String) -> Unit)? = null,
        subscribeProceedCallback: ((isSuccess: Boolean) -> Any?)? = null
    )
}
