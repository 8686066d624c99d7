/*
 * Passes the application repository's font scale observable straight through and adds no
 * operators, threading or error handling of its own.
 */
package nl.velmevo.domain.usecase

import io.reactivex.Observable
import javax.inject.Inject
import nl.velmevo.core.models.FontScale
import nl.velmevo.domain.repository.application.ApplicationRepository

class ObserveFontScaleUseCase @Inject constructor(
    private val applicationRepository: ApplicationRepository
) {
    /**
     * The current scale first, then every change.
     */
    operator fun invoke(): Observable<FontScale> = applicationRepository.fontScaleAsObservable
}
