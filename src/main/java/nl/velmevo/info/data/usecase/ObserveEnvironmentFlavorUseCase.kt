/*
 * Exposes the flavor selection repository's environment flavor stream to callers without adding
 * operators.
 */
package nl.velmevo.info.data.usecase

import io.reactivex.Observable
import nl.velmevo.core.models.Flavor
import nl.velmevo.info.data.repository.FlavorSelectionRepository

class ObserveEnvironmentFlavorUseCase(private val flavorSelectionRepository: FlavorSelectionRepository) {
    operator fun invoke(): Observable<Flavor> = flavorSelectionRepository.observeEnvironmentFlavor()
}
