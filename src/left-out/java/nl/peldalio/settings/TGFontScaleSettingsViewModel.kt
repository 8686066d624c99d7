package nl.peldalio.settings

import android.app.Application
import androidx.databinding.Bindable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import nl.velmevo.core.models.FontScale
import nl.velmevo.domain.settings.TGSettingsManager
import nl.peldalio.BR
import nl.peldalio.TGApplication
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel
import timber.log.Timber

/**
 * Article text size choice (small, medium, large) kept in the settings; screens with readable text
 * extend it.
 */
open class TGFontScaleSettingsViewModel(application: Application) : TGBaseArchViewModel(application) {

    @set:Inject
    lateinit var settingsManager: TGSettingsManager

    private var currentFontScale: FontScale = FontScale.default

    override fun injectDagger() {
        TGApplication.component(TGApplication.getInstance().applicationContext).inject(this)
    }

    override fun startViewModel() {
        addDisposable(
            settingsManager.fontPreferenceAsObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ fontScale ->
                    currentFontScale = fontScale
                    notifyPropertyChanged(BR.currentFontScale)
                }, { Timber.e(it) })
        )
    }

    @Bindable
    fun getCurrentFontScale(): FontScale = currentFontScale

    @Bindable
    fun isNightModeEnabled(): Boolean = settingsManager.isNightModeEnabled

    fun onFontScaleSelected(fontScale: FontScale) {
        settingsManager.fontScale = fontScale
    }
}
