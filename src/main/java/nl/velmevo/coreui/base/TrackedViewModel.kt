/*
 * View model base that reports its screen to analytics on request; the screen is fixed at
 * construction.
 */
package nl.velmevo.coreui.base

import javax.inject.Inject
import nl.velmevo.analytics.AnalyticsRepository
import nl.velmevo.analytics.events.AnalyticsScreen
import nl.velmevo.core.ui.BaseViewModel

/**
 * A view model for a screen that is tracked as [analyticsScreen] each time it becomes visible.
 * The repository arrives by member injection after construction.
 */
abstract class TrackedViewModel(private val analyticsScreen: AnalyticsScreen) : BaseViewModel() {

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    fun trackScreen() {
        // Throws if called before member injection has set the lateinit repository.
        analyticsRepository.trackScreen(analyticsScreen)
    }
}
