/*
 * Forwards one GlitrTrackingScreen to the Glitr repository to be tracked. InfoViewModel calls it
 * on page changes and on resumes.
 */
package nl.velmevo.domain.usecase

import javax.inject.Inject
import nl.velmevo.domain.models.GlitrTrackingScreen
import nl.velmevo.domain.repository.tracking.GlitrRepository

class TrackGlitrScreensUseCase @Inject constructor(
    private val glitrRepository: GlitrRepository
) {
    operator fun invoke(screen: GlitrTrackingScreen) {
        glitrRepository.trackScreen(screen)
    }
}
