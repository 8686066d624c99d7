/*
 * Source settings for audio assets, read from snake_case JSON keys. Title, source_url and
 * resolve_url may be absent.
 */
package com.dratarel.agno.agnoplayer.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AudioSourceDetails(
    @Json(name = "stream_source_type") override val streamSourceType: String,
    @Json(name = "provider") override val provider: String,
    @Json(name = "title") override val title: String? = null,
    @Json(name = "source_url") val sourceUrl: String? = null,
    @Json(name = "resolve_url") val resolveUrl: String? = null,
) : SourceDetails(streamSourceType, provider, title)
