/*
 * Reads the stored flavor preference from the settings repository on each call.
 */
package nl.velmevo.info.data.usecase

import nl.velmevo.core.models.Flavor
import nl.velmevo.info.data.repository.SettingsRepository

class GetFlavorPreferenceUseCase(private val settingsRepository: SettingsRepository) {
    fun getFlavorPreference(): Flavor = settingsRepository.flavorPreference
}
