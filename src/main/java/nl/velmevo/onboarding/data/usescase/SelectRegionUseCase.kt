/*
 * Passes the region id straight to OnboardingRepository.selectRegion and returns its result; the
 * id is not checked here.
 */
package nl.velmevo.onboarding.data.usescase

import javax.inject.Inject
import nl.velmevo.onboarding.data.repository.OnboardingRepository

class SelectRegionUseCase @Inject constructor(private val repository: OnboardingRepository) {
    operator fun invoke(regionId: String) = repository.selectRegion(regionId)
}
