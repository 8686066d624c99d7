/*
 * Mirrors the login contract: registerMethod is used for tracking, and onRegistered defaults to an
 * empty lambda when nothing should follow.
 */
package nl.velmevo.navigation

import androidx.fragment.app.FragmentActivity
import nl.velmevo.data.models.PaywallMethod

/**
 * Starts the sign-up, tracked with the paywall method that led to it; onRegistered runs after a
 * successful sign-up.
 */
interface RegisterRouteContract {
    fun present(fromActivity: FragmentActivity, registerMethod: PaywallMethod, onRegistered: () -> Unit = {})
}
