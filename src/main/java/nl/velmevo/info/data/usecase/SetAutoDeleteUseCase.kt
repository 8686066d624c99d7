/*
 * Passes the chosen AutoDelete setting to the settings repository and returns whatever that call
 * returns.
 */
package nl.velmevo.info.data.usecase

import nl.velmevo.core.models.AutoDelete
import nl.velmevo.info.data.repository.SettingsRepository

class SetAutoDeleteUseCase(private val settingsRepository: SettingsRepository) {
    operator fun invoke(autoDelete: AutoDelete) = settingsRepository.setAutoDelete(autoDelete)
}
