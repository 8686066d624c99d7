/*
 * Defines the one-off navigation requests that a puzzle detail screen can emit. Each request pairs
 * a route contract with the data its destination needs.
 */
package nl.peldalio.detail.puzzle

import nl.velmevo.data.models.PaywallMethod
import nl.velmevo.navigation.DetailRouteContract
import nl.velmevo.navigation.LoginRouteContract
import nl.velmevo.navigation.PaywallRouteContract
import nl.velmevo.navigation.RegisterRouteContract
import nl.velmevo.navigation.SubscriptionRouteContract
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.apollo.fragment.Puzzle

/**
 * Sealed, so a `when` over these events can cover all five cases without an else branch.
 */
sealed class PuzzleDetailEvent {
	data class OpenDetails(val route: DetailRouteContract, val article: Article) : PuzzleDetailEvent()
	data class OpenRegister(val route: RegisterRouteContract, val method: PaywallMethod) : PuzzleDetailEvent()
	data class OpenLogin(val route: LoginRouteContract, val method: PaywallMethod) : PuzzleDetailEvent()
	data class OpenSubscription(val route: SubscriptionRouteContract, val method: PaywallMethod) : PuzzleDetailEvent()
	/**
	 * Link and puzzle are nullable, so handlers must cope with either being absent.
	 */
	data class OpenCustomerNumber(val route: PaywallRouteContract, val text: String, val link: String?, val puzzle: Puzzle?) : PuzzleDetailEvent()
}
