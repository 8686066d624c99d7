/*
 * Gathers the news slider experiment values from remote config into one SliderItemRemoteConfig.
 */
package nl.velmevo.domain.usecase

import javax.inject.Inject
import nl.velmevo.data.local.prefs.config.RemoteConfigRepository
import nl.velmevo.domain.models.SliderItemRemoteConfig

class GetSliderRemoteConfigUseCase @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository
) {
    /**
     * These are four separate reads, so each field holds its value at the moment of its own read.
     */
    operator fun invoke(): SliderItemRemoteConfig = SliderItemRemoteConfig(
        isVisible = remoteConfigRepository.sliderVisibility,
        itemCount = remoteConfigRepository.sliderItemCount,
        variant = remoteConfigRepository.sliderVariant,
        itemWidthPercentage = remoteConfigRepository.sliderItemWidthPercentage
    )
}
