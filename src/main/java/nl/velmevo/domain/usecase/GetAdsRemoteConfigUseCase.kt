/*
 * Wraps the banner debug flag from remote config in an AdsRemoteConfig.
 */
package nl.velmevo.domain.usecase

import javax.inject.Inject
import nl.velmevo.data.local.prefs.config.RemoteConfigRepository
import nl.velmevo.domain.models.AdsRemoteConfig

class GetAdsRemoteConfigUseCase @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository
) {
    /**
     * Reads the repository on every call; nothing is cached here.
     */
    operator fun invoke(): AdsRemoteConfig = AdsRemoteConfig(
        isBannerDebugEnabled = remoteConfigRepository.bannerDebugEnabled
    )
}
