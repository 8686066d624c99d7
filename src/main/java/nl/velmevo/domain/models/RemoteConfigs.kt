package nl.velmevo.domain.models

/**
 * The ad settings from remote config.
 */
data class AdsRemoteConfig(
    val isBannerDebugEnabled: Boolean
)

/**
 * The news slider experiment from remote config: whether it shows, how many items, the variant
 * name tracked with it and the item width in percent of the screen.
 */
data class SliderItemRemoteConfig(
    val isVisible: Boolean,
    val itemCount: Int,
    val variant: String,
    val itemWidthPercentage: Int
)
