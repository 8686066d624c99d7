/*
 * Turns eight separate settings streams from the settings repository into one stream of
 * ApplicationSettings snapshots. invoke hands all eight streams to combineLatest. Each time any
 * stream emits, combineLatest passes the latest value of every stream to createSettings.
 * createSettings builds one snapshot from those values.
 */
package nl.velmevo.info.data.usecase

import io.reactivex.Observable
import javax.inject.Inject
import nl.velmevo.core.models.AutoDelete
import nl.velmevo.core.models.Flavor
import nl.velmevo.core.models.FontScale
import nl.velmevo.info.data.models.ApplicationSettings
import nl.velmevo.info.data.repository.SettingsRepository

class ObserveApplicationSettingsUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository
) {
    /**
     * No snapshot is emitted until every one of the eight streams has emitted at least once. After
     * that, a change to any single setting emits a new full snapshot. Each source stream is
     * matched to a createSettings parameter by its position, so the order here must follow that
     * parameter list.
     */
    operator fun invoke(): Observable<ApplicationSettings> {
        return Observable.combineLatest(
            settingsRepository.notificationsAsObservable,
            settingsRepository.autoDeleteAsObservable,
            settingsRepository.cookieConsentGivenAsObservable,
            settingsRepository.cookieConsentVersionAsObservable,
            settingsRepository.downloadOnMobileDataEnabledAsObservable,
            settingsRepository.flavorAsObservable,
            settingsRepository.fontAsObservable,
            settingsRepository.nightModeAsObservable,
            ::createSettings
        )
    }

    /**
     * Copies each value into ApplicationSettings. Two names change on the way:
     * cookieConsentVersion becomes cookiesConsentVersion, and nightMode becomes nightModeEnabled.
     */
    private fun createSettings(
        notificationsEnabled: Boolean,
        autoDelete: AutoDelete,
        cookiesConsent: Boolean,
        cookieConsentVersion: Int,
        downloadOnMobileDataEnabled: Boolean,
        flavor: Flavor,
        fontScale: FontScale,
        nightMode: Boolean
    ): ApplicationSettings {
        return ApplicationSettings(
            notificationsEnabled = notificationsEnabled,
            autoDelete = autoDelete,
            cookiesConsent = cookiesConsent,
            cookiesConsentVersion = cookieConsentVersion,
            downloadOnMobileDataEnabled = downloadOnMobileDataEnabled,
            flavor = flavor,
            fontScale = fontScale,
            nightModeEnabled = nightMode
        )
    }
}
