/*
 * Backs the about screen by publishing the app version name when it is constructed and reading the
 * night-mode flag once. It also counts taps on a hidden button to decide when to post a
 * ShowFlavorSelection event on aboutEvent.
 */
package nl.velmevo.info.ui.about

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import nl.velmevo.analytics.events.AnalyticsScreen
import nl.velmevo.core.livedata.Event
import nl.velmevo.coreui.base.TrackedViewModel
import nl.velmevo.domain.usecase.GetNightModeEnabledUseCase
import nl.velmevo.info.data.usecase.GetFlavorPreferenceUseCase
import nl.velmevo.info.data.usecase.GetVersionNameUseCase

class AboutViewModel @Inject constructor(
    getNightModeEnabledUseCase: GetNightModeEnabledUseCase,
    private val flavorPreferenceUseCase: GetFlavorPreferenceUseCase,
    private val versionNameUseCase: GetVersionNameUseCase
) : TrackedViewModel(AnalyticsScreen.AboutScreen) {

    companion object

    private val mutableAboutEvent = MutableLiveData<Event<AboutEvent>>()
    internal val aboutEvent: LiveData<Event<AboutEvent>> = mutableAboutEvent

    /**
     * Taps since the last ShowFlavorSelection event.
     */
    private var hiddenButtonClickCount = 0

    private val mutableVersionName = MutableLiveData<String>()
    val versionName: LiveData<String> = mutableVersionName

    /**
     * Read once at construction, so a later change to the night-mode setting shows up here only if
     * this is reassigned.
     */
    var isDarkModeEnabled = getNightModeEnabledUseCase()

    init {
        startViewModel()
    }

    private fun startViewModel() {
        mutableVersionName.value = versionNameUseCase.getAppVersionName()
    }

    fun onHiddenButtonClick() {
        val flavorPreference = flavorPreferenceUseCase.getFlavorPreference()
        // With an empty bootstrapFlavor, the first event comes on the sixth tap (count 5), and
        // every fifth tap after that. A non-empty one triggers the event on every tap.
        if (flavorPreference.bootstrapFlavor.isNotEmpty() || hiddenButtonClickCount >= 5) {
            mutableAboutEvent.value = Event(AboutEvent.ShowFlavorSelection)
            hiddenButtonClickCount = 0
        }
        // Also runs right after the reset, so the count restarts at 1.
        hiddenButtonClickCount++
    }

}
