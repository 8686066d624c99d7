/*
 * Runs sign-in through UserService and sends one analytics event per step (started, submitted,
 * success, error), each tagged with the paywall method. On success it asks for consent before
 * returning control through onLoggedIn.
 */
package nl.peldalio.route

import androidx.fragment.app.FragmentActivity
import nl.velmevo.analytics.AnalyticsRepository
import nl.velmevo.analytics.events.AnalyticsEvent
import nl.velmevo.core.managers.ConsentManager
import nl.velmevo.data.local.prefs.user.LoginCallbacks
import nl.velmevo.data.local.prefs.user.UserService
import nl.velmevo.data.models.PaywallMethod
import nl.velmevo.navigation.LoginRouteContract

/**
 * Starts the sign-in and tracks each step with the paywall method that led to it. After a
 * successful sign-in the consent question is asked if it is still open, since the signed-in reader
 * is a new consent subject.
 */
class LoginRoute(
    private val analyticsRepository: AnalyticsRepository,
    private val userService: UserService,
    private val consentManager: ConsentManager,
) : LoginRouteContract {

    override fun present(fromActivity: FragmentActivity, loginMethod: PaywallMethod, onLoggedIn: () -> Unit) {
        // Tracked before the flow opens, so a started event has no matching success or error when
        // the user backs out.
        analyticsRepository.trackEvent(AnalyticsEvent.LoginStartedEvent(loginMethod))
        userService.login(
            fromActivity,
            LoginCallbacks(
                onSuccess = {
                    analyticsRepository.trackEvent(AnalyticsEvent.LoginSuccessfulEvent(loginMethod))
                    (fromActivity as? androidx.appcompat.app.AppCompatActivity)?.let { consentManager.collectConsentIfNeeded(it) }
                    onLoggedIn()
                },
                onFailure = { analyticsRepository.trackEvent(AnalyticsEvent.LoginErrorEvent(loginMethod, it)) },
                onSubmitPressed = { analyticsRepository.trackEvent(AnalyticsEvent.LoginSubmittedEvent(loginMethod)) },
            )
        )
    }
}
