/*
 * Runs sign-up through UserService and tracks each step, tagged with the paywall method.
 */
package nl.peldalio.route

import androidx.fragment.app.FragmentActivity
import nl.velmevo.analytics.AnalyticsRepository
import nl.velmevo.analytics.events.AnalyticsEvent
import nl.velmevo.data.local.prefs.user.RegisterCallbacks
import nl.velmevo.data.local.prefs.user.UserService
import nl.velmevo.data.models.PaywallMethod
import nl.velmevo.navigation.RegisterRouteContract

/**
 * Starts the sign-up and tracks each step with the paywall method that led to it.
 */
class RegisterRoute(
    private val analyticsRepository: AnalyticsRepository,
    private val userService: UserService,
) : RegisterRouteContract {

    override fun present(fromActivity: FragmentActivity, registerMethod: PaywallMethod, onRegistered: () -> Unit) {
        // Sent before the form opens, so backing out leaves a started event with no result.
        analyticsRepository.trackEvent(AnalyticsEvent.RegistrationStartedEvent(registerMethod))
        userService.register(
            fromActivity,
            RegisterCallbacks(
                onSuccess = {
                    analyticsRepository.trackEvent(AnalyticsEvent.RegistrationSuccessfulEvent(registerMethod))
                    onRegistered()
                },
                onFailure = { analyticsRepository.trackEvent(AnalyticsEvent.RegistrationErrorEvent(registerMethod, it)) },
                onSubmitPressed = { analyticsRepository.trackEvent(AnalyticsEvent.RegistrationSubmittedEvent(registerMethod)) },
            )
        )
    }
}
