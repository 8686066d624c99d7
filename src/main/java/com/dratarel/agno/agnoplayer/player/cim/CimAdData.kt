package com.dratarel.agno.agnoplayer.player.cim

import com.gemius.sdk.stream.AdData

/**
 * CimAdData params which represent a single ad.
 * It contains information about the ad type, the campaign and the ad resolution.
 *
 */
data class CimAdData(

    /**
     * Defines type of the Ad break. For more information see AdType and its values.
     *
     * @see [AdType]
     */
    val adType: AdType? = null,

    /**
     * Defines classification of individual advertising campaign, content of the parameter is internal.
     */
    val CampaignClassification: String? = null,

    /**
     * Defines the ad quality. It does not automatically reflect the video player quality.
     * Examples:
     *
     * 1080p
     * 720p
     * 360p
     * 4k
     * 8k
     */
    val resolution: String? = null,

    /**
     * Defines custom ad related data for the params like the camp1, camp2 etc
     */
    val customParameters: Map<String, String>
) {
    /**
     * Maps this player's AdType onto the Gemius SDK's AdData.AdType. A null adType gives null
     * rather than a default type. The when has no else branch, so adding an AdType value will not
     * compile until it is mapped here.
     */
    internal fun convertAgnoAdTypeToCIMAdType(): AdData.AdType? {
        return when (adType) {
            null -> null
            AdType.BREAK -> AdData.AdType.BREAK
            AdType.PROMO -> AdData.AdType.PROMO
            AdType.SPONSOR -> AdData.AdType.SPONSOR
            AdType.SPOT -> AdData.AdType.PROMO
        }
    }
}
