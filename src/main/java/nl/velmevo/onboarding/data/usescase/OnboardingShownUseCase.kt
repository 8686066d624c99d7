/*
 * Forwards to OnboardingRepository.onboardingSeen and returns its result unchanged. It holds no
 * state, so each call reaches the repository again.
 */
package nl.velmevo.onboarding.data.usescase

import javax.inject.Inject
import nl.velmevo.onboarding.data.repository.OnboardingRepository

/**
 * Stores that the onboarding has been seen, so the splash goes straight to the main tabs next time.
 */
class OnboardingShownUseCase @Inject constructor(private val repository: OnboardingRepository) {
    operator fun invoke() = repository.onboardingSeen()
}
