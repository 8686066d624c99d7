/*
 * onLoggedIn defaults to an empty lambda, so a caller may omit it when nothing should happen after
 * sign-in.
 */
package nl.velmevo.navigation

import androidx.fragment.app.FragmentActivity
import nl.velmevo.data.models.PaywallMethod

/**
 * Starts the sign-in, tracked with the paywall method that led to it; onLoggedIn runs after a
 * successful sign-in.
 */
interface LoginRouteContract {
    fun present(fromActivity: FragmentActivity, loginMethod: PaywallMethod, onLoggedIn: () -> Unit = {})
}
