/*
 * Reads the EEA answer from EeaDataSource; the use case does no look-up of its own.
 */
package nl.velmevo.domain.usecase

import javax.inject.Inject
import nl.velmevo.data.remote.eea.EeaDataSource

class GetIsInEeaUseCase @Inject constructor(
    private val eeaDataSource: EeaDataSource
) {
    /**
     * The answer of the last geo-IP look-up (done at start-up).
     */
    operator fun invoke(): Boolean = eeaDataSource.isInEea()
}
