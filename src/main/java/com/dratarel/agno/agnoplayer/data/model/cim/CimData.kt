/*
 * Parcelable measurement inputs that a host attaches to a PlayerItem, plus their conversions into
 * the measurement SDK's types. CimAdData maps its ad category to the SDK's AdData.AdType.
 * CimPlayerData's companion turns an AssetType into a transmission type code.
 */
package com.dratarel.agno.agnoplayer.data.model.cim

import android.os.Parcelable
import com.dratarel.agno.agnoplayer.data.model.AssetType
import com.gemius.sdk.stream.AdData
import kotlinx.parcelize.Parcelize

/**
 * Gemius (CIM) measurement data a host may attach to a PlayerItem.
 */
@Parcelize
data class CimData(
    val playerData: CimPlayerData? = null,
    val adData: CimAdData? = null,
) : Parcelable

@Parcelize
data class CimAdData(
    val adType: AdType? = null,
    val campaignClassification: String? = null,
    val resolution: String? = null,
    val customParameters: Map<String, String> = emptyMap(),
) : Parcelable {
    /**
     * SPOT has no counterpart of its own and is reported as PROMO; a null adType gives null.
     */
    internal fun convertAgnoAdTypeToCIMAdType(): AdData.AdType? {
        return when (adType) {
            null -> null
            AdType.BREAK -> AdData.AdType.BREAK
            AdType.PROMO, AdType.SPOT -> AdData.AdType.PROMO
            AdType.SPONSOR -> AdData.AdType.SPONSOR
        }
    }
}

@Parcelize
data class CimPlayerData(
    val programId: String? = null,
    val partId: Int? = null,
    val transmissionChannel: String? = null,
    val transmissionStartTime: String? = null,
    val programGenre: ProgramGenre? = null,
    val programThematicCategory: String? = null,
    val series: String? = null,
    val programSeason: String? = null,
    val programPartialName: String? = null,
    val programProducer: String? = null,
    val typology: String? = null,
    val premiereDate: String? = null,
    val externalPremiereDate: String? = null,
    val quality: String? = null,
    val resolution: String? = null,
    val customParameters: Map<String, String> = emptyMap(),
) : Parcelable {
    companion object {
        const val TRANSMISSION_TYPE_ON_DEMAND = 1
        const val TRANSMISSION_TYPE_LIVE = 2

        /**
         * AUDIO and VOD both count as on demand (1), and only LIVE counts as live (2). The when is
         * exhaustive, so a new AssetType will not compile until it is mapped here.
         */
        internal fun getTransmissionTypeFromAssetType(assetType: AssetType): Int {
            return when (assetType) {
                AssetType.AUDIO, AssetType.VOD -> TRANSMISSION_TYPE_ON_DEMAND
                AssetType.LIVE -> TRANSMISSION_TYPE_LIVE
            }
        }
    }
}
