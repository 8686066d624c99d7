/*
 * Gives callers access to the application settings by passing reads and writes straight to
 * ApplicationSettingsLocalDataSource. Each property is a custom getter with no backing field, so
 * every access asks the data source again. Only the night mode setter does more than delegate,
 * because it also records a tracking event.
 */
package nl.velmevo.info.data.repository

import io.reactivex.Observable
import javax.inject.Inject
import nl.velmevo.core.models.AutoDelete
import nl.velmevo.core.models.Flavor
import nl.velmevo.core.models.FontScale
import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSource
import nl.velmevo.domain.repository.tracking.GlitrRepository

class SettingsRepository @Inject constructor(private val applicationSettingsLocalDataSource: ApplicationSettingsLocalDataSource,
                                             private val glitrRepository: GlitrRepository) {
    /**
     * Each of these streams comes straight from the data source, which decides what it emits and
     * when.
     */
    val autoDeleteAsObservable: Observable<AutoDelete>
        get() = applicationSettingsLocalDataSource.autoDeleteAsObservable
    val cookieConsentGivenAsObservable: Observable<Boolean>
        get() = applicationSettingsLocalDataSource.cookieConsentGivenAsObservable
    val cookieConsentVersionAsObservable: Observable<Int>
        get() = applicationSettingsLocalDataSource.cookieConsentVersionAsObservable
    val downloadOnMobileDataEnabledAsObservable: Observable<Boolean>
        get() = applicationSettingsLocalDataSource.downloadOnMobileDataEnabledAsObservable
    val flavorAsObservable: Observable<Flavor>
        get() = applicationSettingsLocalDataSource.flavorAsObservable
    /**
     * Unlike the Observable properties, this returns the currently stored flavor once and
     * synchronously.
     */
    val flavorPreference: Flavor
        get() = applicationSettingsLocalDataSource.flavor
    val fontAsObservable: Observable<FontScale>
        get() = applicationSettingsLocalDataSource.fontScaleAsObservable
    val nightModeAsObservable: Observable<Boolean>
        get() = applicationSettingsLocalDataSource.nightModeEnabledAsObservable
    val notificationsAsObservable: Observable<Boolean>
        get() = applicationSettingsLocalDataSource.notificationsAsObservable

    fun setAutoDelete(autoDelete: AutoDelete) {
        applicationSettingsLocalDataSource.setAutoDelete(autoDelete)
    }

    fun setDownloadOnMobileDataEnabled(isEnabled: Boolean) {
        applicationSettingsLocalDataSource.setDownloadOnMobileDataEnabled(isEnabled)
    }

    /**
     * This only stores the flavor. It does none of the wipe, rebuild and bootstrap steps of
     * FlavorSelectionRepository.switchEnvironment.
     */
    fun setFlavor(flavor: Flavor) {
        applicationSettingsLocalDataSource.setFlavor(flavor)
    }

    fun setFontScale(fontScale: FontScale) {
        applicationSettingsLocalDataSource.setFontScale(fontScale)
    }

    /**
     * The value is stored before the event is tracked. The event is sent on every call, even when
     * the value has not changed.
     */
    fun setNightModeEnabled(nightModeEnabled: Boolean) {
        applicationSettingsLocalDataSource.setNightModeEnabled(nightModeEnabled)
        glitrRepository.trackDarkModeSettingChangeEvent()
    }
}
