package nl.peldalio.newspaper.ui.info

import android.app.Application

import javax.inject.Inject

import nl.peldalio.TGApplication
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel
import nl.peldalio.newspaper.repositories.TGNewspaperInfoRepository
import nl.peldalio.settings.TGSettingsManager

class TGNewspaperInfoViewModel(application: Application) : TGBaseArchViewModel(application) {

    @set:Inject
    lateinit var newspaperInfoRepository: TGNewspaperInfoRepository

    @set:Inject
    lateinit var settingsManager: TGSettingsManager

    private var nightModeEnabled: Boolean = false

    override fun injectDagger() {
        val application = getApplication<Application>()
        TGApplication.newspaperComponent(application.applicationContext).inject(this)
    }

    override fun startViewModel() {
    }

    init {
        // settingsManager is lateinit, so injection must already have happened by this point;
        // reading it unset throws UninitializedPropertyAccessException.
        nightModeEnabled = settingsManager.isNightModeEnabled()
        startViewModel()
    }

    fun isNightModeEnabled() = nightModeEnabled

    /**
     * Changes only this view model's copy read at init; the value held by settingsManager is not
     * written here.
     */
    fun setNightModeEnabled(nightModeEnabled: Boolean) {
        this.nightModeEnabled = nightModeEnabled
    }

    fun markAsSeen(newspaperInfo: TGNewspaperInfo) {
        newspaperInfoRepository.markAsSeen(newspaperInfo)
    }
}
