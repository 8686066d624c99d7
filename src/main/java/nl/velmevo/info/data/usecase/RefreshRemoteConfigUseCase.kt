/*
 * Suspends until the repository's refresh completes; its result or exception reaches the caller
 * unchanged.
 */
package nl.velmevo.info.data.usecase

import javax.inject.Inject
import nl.velmevo.data.local.prefs.config.RemoteConfigRepository

/**
 * Fetches the remote config and activates it; returns when both have finished.
 */
class RefreshRemoteConfigUseCase @Inject constructor(private val remoteConfigRepository: RemoteConfigRepository) {
    suspend operator fun invoke() = remoteConfigRepository.refresh()
}
