/*
 * Holds the About screen's state: the formatted app version for data binding, and a hidden-tap
 * counter that, once enough taps collect or a bootstrap flavor is already set, posts a
 * ShowFlavorSelection event through aboutEvent for the fragment to observe.
 */
package nl.peldalio.about

import android.app.Application
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import nl.peldalio.BuildConfig
import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.peldalio.architecture.livedata.Event
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel
import nl.peldalio.settings.TGSettingsManager

class TGAboutViewModel(application: Application) : TGBaseArchViewModel(application) {

    companion object {
        /**
         * The number of taps the user must do consequitively in order to popup the bootstrap flavor selection.
         */
        private const val NUM_OF_TAPS = 5
    }

    //region Members

    @set:Inject
    lateinit var mSettingsManager: TGSettingsManager

    /**
     * Taps counted since the last emitted event; reset to 0 on emit and then raised by that same
     * tap.
     */
    private var hiddenTapCount: Int = 0

    private val mutableAboutEvent = MutableLiveData<Event<TGAboutEvent>>()
    val aboutEvent: LiveData<Event<TGAboutEvent>> = mutableAboutEvent

    //endregion

    //region ViewModel

    init {
        startViewModel()
    }

    override fun injectDagger() {
        TGApplication.component(getApplication<Application>().applicationContext).inject(this)
    }

    override fun startViewModel() {

    }

    //endregion

    fun onHiddenButtonClick() {

        // With an empty bootstrap flavor, taps 1 to 5 only raise the count to 5, tap 6 emits and
        // leaves the count at 1, and the next emit needs five more taps; a non-empty bootstrap
        // flavor makes every tap emit.
        if (mSettingsManager.flavor.bootstrapFlavor.isNotEmpty() || hiddenTapCount >= NUM_OF_TAPS) {
            mutableAboutEvent.value = Event(TGAboutEvent.ShowFlavorSelection)
            hiddenTapCount = 0
        }
        hiddenTapCount++
    }

    //region Bindings

    @get:Bindable
    val appVersionName: String
        get() {
            // Rebuilt on every read from the string resource, filled with the build's version
            // name.
            return getApplication<Application>()
                .applicationContext
                .getString(R.string.about_app_version, BuildConfig.VERSION_NAME)
        }

    //endregion
}
