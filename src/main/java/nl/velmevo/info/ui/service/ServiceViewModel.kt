/*
 * Reports the service screen through TrackedViewModel and sends one analytics event per
 * contact-button tap; it takes no dependencies of its own.
 */
package nl.velmevo.info.ui.service

import javax.inject.Inject
import nl.velmevo.analytics.events.AnalyticsEvent
import nl.velmevo.analytics.events.AnalyticsScreen
import nl.velmevo.coreui.base.TrackedViewModel

class ServiceViewModel @Inject constructor() : TrackedViewModel(AnalyticsScreen.ServiceScreen) {

    /**
     * Reports a tap on a contact button with its label and the card it sits on.
     */
    fun trackClick(buttonText: String, blockName: String) {
        analyticsRepository.trackEvent(AnalyticsEvent.ClickService(buttonText, blockName))
    }
}
