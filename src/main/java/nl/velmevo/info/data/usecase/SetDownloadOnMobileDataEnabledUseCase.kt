/*
 * Passes the mobile data download switch to the settings repository and returns that call's
 * result.
 */
package nl.velmevo.info.data.usecase

import nl.velmevo.info.data.repository.SettingsRepository

class SetDownloadOnMobileDataEnabledUseCase(private val settingsRepository: SettingsRepository) {
    operator fun invoke(isEnabled: Boolean) = settingsRepository.setDownloadOnMobileDataEnabled(isEnabled)
}
