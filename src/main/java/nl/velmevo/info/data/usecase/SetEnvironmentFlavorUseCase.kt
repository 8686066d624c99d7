/*
 * Stores the chosen flavor. SwitchEnvironmentFlavorUseCase then fetches the bootstrap of this
 * stored flavor, so this must run first.
 */
package nl.velmevo.info.data.usecase

import nl.velmevo.core.models.Flavor
import nl.velmevo.info.data.repository.FlavorSelectionRepository

class SetEnvironmentFlavorUseCase(private val flavorSelectionRepository: FlavorSelectionRepository) {
    operator fun invoke(flavor: Flavor) = flavorSelectionRepository.setEnvironmentFlavor(flavor)
}
