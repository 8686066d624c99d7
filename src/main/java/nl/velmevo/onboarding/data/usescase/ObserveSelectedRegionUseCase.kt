/*
 * Hands the repository's selected-region Observable to callers unchanged; each call returns
 * whatever stream the repository gives.
 */
package nl.velmevo.onboarding.data.usescase

import io.reactivex.Observable
import javax.inject.Inject
import nl.velmevo.core.models.Region
import nl.velmevo.onboarding.data.repository.OnboardingRepository

class ObserveSelectedRegionUseCase @Inject constructor(private val repository: OnboardingRepository) {
    operator fun invoke(): Observable<Region> = repository.observeSelectedRegion()
}
