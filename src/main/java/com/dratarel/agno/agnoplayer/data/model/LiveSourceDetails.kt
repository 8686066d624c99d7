/*
 * Holds a live stream source as Moshi reads it from JSON, each property bound to its snake_case
 * key, and turns it into the player's MediaData. Non-null properties must be present in the JSON;
 * poster_timestamp, url and title may be absent or null. The stream type, provider and title are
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

@JsonClass(generateAdapter = true)
data class LiveSourceDetails(
    @Json(name = "stream_source_type") override var streamSourceType: String,
    @Json(name = "provider") override val provider: String,
    @Json(name = "is_live") val isLive: Boolean,
    @Json(name = "poster") val poster: String,
    @Json(name = "live_offline_message") val liveOfflineMessage: String,
    @Json(name = "live_stream_endpoint") val liveStreamEndpoint: LiveStreamEndpoint,
    @Json(name = "poster_timestamp") val posterTimestamp: Long?,
    @Json(name = "url") val url: String?,
    override val title: String?
) : SourceDetails(streamSourceType, provider, title) {

    /**
     * Builds MediaData with one adaptive Source: the id is the endpoint's Int as text (42 becomes
     * "42"), the account is the provider, and a poster "p.jpg" with timestamp 17 becomes
     * "p.jpg?17". A null url gives an empty src.
     */
    fun toMediaData(): MediaData {
        return MediaData(
            id = liveStreamEndpoint.id.toString(),
            account = provider,
            metadata = MediaMetaData(
                false,
                live = isLive,
                // The poster timestamp is appended as a query string, when present.
                poster = posterTimestamp?.let { "$poster?$it" } ?: poster,
                title = title
            ),
            locations = LocationData(
                adaptive = listOf(
                    Source(
                        type = streamSourceType.let {
                            // Matching is exact and case-sensitive, so "HLS" or "Dash" falls to
                            // UNKNOWN.
                            when (it) {
                                "hls" -> SourceType.HLS.value
                                "dash" -> SourceType.DASH.value
                                else -> SourceType.UNKNOWN.value
                            }
                        },
                        src = url ?: ""
                    )
                )
            )
        )
    }
}
