/*
 * Passes the night mode switch to the settings repository and returns that call's result.
 */
package nl.velmevo.info.data.usecase

import javax.inject.Inject
import nl.velmevo.info.data.repository.SettingsRepository

class SetNightModeEnabledUseCase @Inject constructor(private val settingsRepository: SettingsRepository) {
    operator fun invoke(nightModeEnabled: Boolean) = settingsRepository.setNightModeEnabled(nightModeEnabled)
}
