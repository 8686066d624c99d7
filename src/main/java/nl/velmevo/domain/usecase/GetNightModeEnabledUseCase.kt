/*
 * Reads the night-mode setting as a plain boolean, not a stream.
 */
package nl.velmevo.domain.usecase

import javax.inject.Inject
import nl.velmevo.domain.repository.application.ApplicationRepository

class GetNightModeEnabledUseCase @Inject constructor(
    private val applicationRepository: ApplicationRepository
) {
    /**
     * Property form of the Java getNightModeEnabled.
     */
    operator fun invoke(): Boolean = applicationRepository.nightModeEnabled
}
