/*
 * Reads the twipe-enabled flag from the remote config repository again on every call and never
 * caches it.
 */
package nl.velmevo.domain.usecase

import javax.inject.Inject
import nl.velmevo.data.local.prefs.config.RemoteConfigRepository

class GetTwipeEnabledUseCase @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository
) {
    operator fun invoke(): Boolean = remoteConfigRepository.twipeEnabled
}
