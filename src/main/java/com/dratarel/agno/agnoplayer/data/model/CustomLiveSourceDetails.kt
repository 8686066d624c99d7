/*
 * Describes a custom live stream source decoded from JSON and turns it into the player's
 * MediaData. Moshi fills the snake_case keys into the properties, and the three shared ones are
 * also passed up to SourceDetails.
 */
package com.dratarel.agno.agnoplayer.data.model

import com.dratarel.agno.agnoplayer.data.model.media.LocationData
import com.dratarel.agno.agnoplayer.data.model.media.MediaData
import com.dratarel.agno.agnoplayer.data.model.media.MediaMetaData
import com.dratarel.agno.agnoplayer.data.model.media.Source
import com.dratarel.agno.agnoplayer.player.SourceType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use CustomLiveSourceDetailsJsonAdapter for this class instead
 * of reflection.
 */
@JsonClass(generateAdapter = true)
data class CustomLiveSourceDetails(
    @Json(name = "stream_source_type")
    override var streamSourceType: String,

    @Json(name = "provider")
    override var provider: String,

    @Json(name = "is_live")
    val isLive: Boolean,

    @Json(name = "poster")
    val poster: String,

    @Json(name = "live_offline_message")
    val liveOfflineMessage: String,

    @Json(name = "live_stream_endpoint")
    val liveStreamEndpoint: LiveStreamEndpoint,

    @Json(name = "poster_timestamp")
    val posterTimestamp: Long?,

    @Json(name = "url")
    val url: String?,

    override val title: String?
) : SourceDetails(streamSourceType, provider, title) {

    /**
     * Builds MediaData with the endpoint id as a string and exactly one adaptive Source. With
     * poster "p.jpg" and posterTimestamp 17, the poster becomes "p.jpg?17", while a null timestamp
     * keeps the poster unchanged. The type match is exact and case-sensitive, so "hls" maps to HLS
     * but "HLS" falls through to UNKNOWN. A null url becomes an empty string.
     */
    fun toMediaData() = MediaData(
        liveStreamEndpoint.id.toString(),
        provider,
        MediaMetaData(
            false,
            duration = -9223372036854775807L,
            live = isLive,
            poster = if (posterTimestamp == null) this.poster else "$poster?$posterTimestamp",
            title = title
        ),
        LocationData(
            adaptive = listOf(
                Source(
                when(streamSourceType){
                    "hls" -> SourceType.HLS.value
                    "dash" -> SourceType.DASH.value
                    else -> SourceType.UNKNOWN.value
                }
                , url?: "")
            )
        )
    )

}
