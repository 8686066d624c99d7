/*
 * Holds the texts, user state and subscribe flags that a paywall screen renders; the subscribe
 * progress indicator defaults to hidden.
 */
package nl.peldalio.detail.paywall

import nl.velmevo.domain.models.UserState

data class PaywallUiModel(
	val title: String?,
	val description: String,
	val warningText: String,
	val loginButtonText: String,
	val subscribeButtonText: String,
	val userState: UserState,
	val shouldShowSubscribe: Boolean,
	val showSubscribeProgress: Boolean = false,
)
