/*
 * Passes `PushSettingsManager` state to the UI as LiveData. It posts the stored settings right
 * away and every later value of `manager.settings` through `onUi`, and Timber logs any stream
 * error. A one-shot `updated` event fires when the manager saw a newer settings version and the
 * update dialog is enabled, and `updateAcknowledged` clears that flag.
 */
package nl.peldalio.settings.push

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import javax.inject.Inject
import nl.peldalio.TGApplication
import nl.peldalio.architecture.livedata.Event
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel
import nl.peldalio.extensions.onUi
import timber.log.Timber

class PushSettingsViewModel(application: Application) : TGBaseArchViewModel(application) {

    @Inject
    lateinit var manager: PushSettingsManager

    override fun injectDagger() {
        TGApplication.component(TGApplication.getInstance().applicationContext).inject(this)
    }

    private val settingsLiveData = MutableLiveData<PushSettings>()
    val settings: LiveData<PushSettings> = settingsLiveData

    val dialogTitle: String get() = manager.dialogTitle()

    private val updatedLiveData = MutableLiveData<Event<Unit>>()
    val updated: LiveData<Event<Unit>> = updatedLiveData

    init {
        startViewModel()
    }

    private fun postSettings(settings: PushSettings) {
        settingsLiveData.value = settings
    }

    override fun startViewModel() {
        addDisposable(
            manager.settings
                .onUi()
                .subscribe({ postSettings(it) }, ErrorLogger)
        )

        // This sets the stored value synchronously, so observers get settings at once instead of
        // waiting for the subscription to deliver.
        postSettings(manager.currentSettings)
        // `versionUpdated` stays true until `updateAcknowledged` calls `resetUpdate`, so each new
        // ViewModel raises the event again until then.
        if (manager.versionUpdated && manager.showUpdateDialog()) {
            updatedLiveData.value = Event(Unit)
        }
    }

    /**
     * This returns the manager's result, which is false when no stored section has the setting's
     * key.
     */
    fun toggle(setting: PushSetting) = manager.toggleSetting(setting)
    fun updateAcknowledged() = manager.resetUpdate()

    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            Timber.e(e)
        }
    }
}
