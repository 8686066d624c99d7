/*
 * Holds a live endpoint's id, URL and source type, bound by Moshi to the JSON keys shown.
 */
package com.dratarel.agno.agnoplayer.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveStreamEndpoint(
    @Json(name = "id") val id: Int,
    @Json(name = "livestream_url") val liveStreamUrl: String,
    @Json(name = "source_type") val sourceType: String
)
