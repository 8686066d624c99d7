/*
 * Merges the repository's night-mode stream and font-scale stream into a single stream of
 * FontScaleSelection values.
 */
package nl.velmevo.coreui.font

import io.reactivex.Observable
import javax.inject.Inject
import nl.velmevo.core.models.FontScale
import nl.velmevo.domain.repository.application.ApplicationRepository

class ObserveFontScaleSelectionUseCase @Inject constructor(
    private val applicationRepository: ApplicationRepository,
) {
    /**
     * combineLatest emits nothing until each source has emitted once. After that, a change in
     * either source emits a new pair holding the latest value of the other.
     */
    operator fun invoke(): Observable<FontScaleSelection> = Observable.combineLatest(
        applicationRepository.nightModeEnabledAsObservable,
        applicationRepository.fontScaleAsObservable
    ) { isNightModeEnabled: Boolean, fontScale: FontScale ->
        FontScaleSelection(
            fontScale = fontScale,
            isNightModeEnabled = isNightModeEnabled
        )
    }
}
