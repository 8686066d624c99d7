/*
 * Writes the chosen font scale through the application repository, the same repository that
 * ObserveFontScaleUseCase reads its stream from.
 */
package nl.velmevo.domain.usecase

import javax.inject.Inject
import nl.velmevo.core.models.FontScale
import nl.velmevo.domain.repository.application.ApplicationRepository

class SetFontScaleUseCase @Inject constructor(
    private val applicationRepository: ApplicationRepository
) {
    operator fun invoke(fontScale: FontScale) {
        applicationRepository.setFontScale(fontScale)
    }
}
