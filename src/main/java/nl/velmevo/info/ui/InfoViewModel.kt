/*
 * Keeps the selected info page in LiveData and reports page views to Glitr and analytics. It
 * starts on SETTINGS without tracking. InfoActivity observes selectedPage and calls
 * trackScreenViewed on each resume.
 */
package nl.velmevo.info.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import nl.velmevo.analytics.AnalyticsRepository
import nl.velmevo.analytics.events.AnalyticsEvent
import nl.velmevo.domain.models.GlitrTrackingScreen
import nl.velmevo.domain.usecase.TrackGlitrScreensUseCase

class InfoViewModel @Inject constructor(
    private val trackGlitrScreensUseCase: TrackGlitrScreensUseCase,
    private val analyticsRepository: AnalyticsRepository
) : ViewModel() {

    /**
     * The three pages of the info screen, in dropdown order, with the Glitr screen each one counts as.
     */
    enum class InfoPage(val glitrScreen: GlitrTrackingScreen) {
        SETTINGS(GlitrTrackingScreen.SETTINGS),
        SERVICE(GlitrTrackingScreen.SERVICE),
        ABOUT(GlitrTrackingScreen.ABOUT)
    }

    /**
     * Because the page starts at SETTINGS, the selectPage(SETTINGS) sent by a default intent
     * returns early and reports nothing.
     */
    private val mutableSelectedPage = MutableLiveData(InfoPage.SETTINGS)
    val selectedPage: LiveData<InfoPage> = mutableSelectedPage

    /**
     * Picking the page already shown changes nothing; a new page is shown, tracked as a Glitr
     * screen and reported as a settings menu click.
     */
    fun selectPage(page: InfoPage) {
        if (mutableSelectedPage.value == page) return
        // Assigning value writes the LiveData synchronously, so selectPage must be called on the
        // main thread.
        mutableSelectedPage.value = page
        trackGlitrScreensUseCase(page.glitrScreen)
        // The event name is the lowercased page name; for example, ABOUT is reported as about.
        analyticsRepository.trackEvent(AnalyticsEvent.ClickSettings(name = page.name.lowercase(), block = MENU_BLOCK))
    }

    /**
     * Tracks the page on screen when the screen (re)appears.
     */
    fun trackScreenViewed() {
        mutableSelectedPage.value?.let { trackGlitrScreensUseCase(it.glitrScreen) }
    }

    private companion object {
        const val MENU_BLOCK = "info_menu"
    }
}
