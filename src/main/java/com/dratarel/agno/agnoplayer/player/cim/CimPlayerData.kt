package com.dratarel.agno.agnoplayer.player.cim

import com.dratarel.agno.agnoplayer.player.RemoteMediaType

/**
 * CimPlayerData params which represent the player.
 * It contains information about specific asset being played.
 *
 */
data class CimPlayerData(

    /**
     * Unique identifier for the program.
     */
    val programId: String?,

    /**
     * Number of the program part.
     */
    val partId: Int? = null,

    /**
     * Specification of the program broadcast channel.
     */
    val transmissionChannel: String? = null,

    /**
     * Time when playing the program begins.
     */
    val transmissionStartTime: String? = null,

    /**
     * identifier for the program defining category for a set of programs like news, arts.
     */
    val programGenre: ProgramGenre? = null,

    /**
     * Defines classification of a programs with similar themes etc. like concert, thriller etc.
     */
    val programThematicCategory: String? = null,

    /**
     * Unique identifier of a series.
     */
    val series: String? = null,

    /**
     * Number of a season or series year if there are any. For example for WRC the event could be wrc-2018, similary for Eurovision it would be “eurovision-2020”
     */
    val programSeason: String? = null,

    /**
     * The params is for internal use only. Should be left to its default value unless instructed otherwise.
     */
    internal val programPartialName: String? = null,

    /**
     * The params is for internal use only. Should be left to its default value unless instructed otherwise.
     */
    internal val programProducer: String? = null,

    /**
     * The params is for internal use only. Should be left to its default value unless instructed otherwise.
     */
    internal val typology: String? = null,

    /**
     * The params is for internal use only. Should be left to its default value unless instructed otherwise
     */
    internal val premiereDate: String? = null,

    /**
     * The params is for internal use only. Should be left to its default value unless instructed otherwise
     */
    internal val externalPremiereDate: String? = null,

    /**
     * The params is for internal use only. Should be left to its default value unless instructed otherwise.
     */
    internal val quality: String? = null,

    /**
     * Defines the resolution of the video you have. It does not automatically reflect the video player quality.
     */
    internal val resolution: String? = null,

    /**
     * Defines custom player related data as camp1, camp2 etc.
     */
    val customParameters: Map<String, String>

) {

    /**
     * Transmission type codes: 1 means on demand and 2 means live.
     */
    companion object {
        const val TRANSMISSION_TYPE_ON_DEMAND = 1
        const val TRANSMISSION_TYPE_LIVE = 2

        /**
         * Every RemoteMediaType maps to one of the two codes above. AUDIO and VOD both give
         * TRANSMISSION_TYPE_ON_DEMAND (1), and only CUSTOM_LIVE gives TRANSMISSION_TYPE_LIVE (2).
         * For example, an audio stream is reported as 1, the same as a video on demand. The when
         * has no else branch, so adding a RemoteMediaType value will not compile until it is given
         * a code here.
         */
        internal fun getTransmissionTypeFromRemoteType(remoteMediaType: RemoteMediaType): Int {
            return when (remoteMediaType) {
                RemoteMediaType.AUDIO -> TRANSMISSION_TYPE_ON_DEMAND
                RemoteMediaType.VOD -> TRANSMISSION_TYPE_ON_DEMAND
                RemoteMediaType.CUSTOM_LIVE -> TRANSMISSION_TYPE_LIVE
            }
        }
    }
}
