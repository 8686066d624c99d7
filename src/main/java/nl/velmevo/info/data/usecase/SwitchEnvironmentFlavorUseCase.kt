/*
 * Callers pass the flavor that was active before the change, and the new flavor must already be
 * stored. If fetching the new flavor's bootstrap fails, the repository restores oldFlavor.
 */
package nl.velmevo.info.data.usecase

import io.reactivex.Single
import nl.velmevo.core.models.Bootstrap
import nl.velmevo.core.models.Flavor
import nl.velmevo.info.data.repository.FlavorSelectionRepository

/**
 * Fetches the bootstrap of the flavor already stored; on failure the stored flavor goes back to
 * [oldFlavor].
 */
class SwitchEnvironmentFlavorUseCase(private val flavorSelectionRepository: FlavorSelectionRepository) {
    operator fun invoke(oldFlavor: Flavor): Single<Bootstrap> = flavorSelectionRepository.switchEnvironment(oldFlavor)
}
