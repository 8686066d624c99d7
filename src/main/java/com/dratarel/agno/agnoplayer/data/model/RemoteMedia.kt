/*
 * Moshi shapes for asset responses: ProgressiveMedia groups streams under a quality label, and in
 * Thumbnails either field may be null.
 */
package com.dratarel.agno.agnoplayer.data.model

import com.squareup.moshi.JsonClass

/**
 * One stream of a NEP or JetStream S1 asset; type is its MIME type.
 */
@JsonClass(generateAdapter = true)
data class RemoteMedia(
    val src: String,
    val type: String,
)

@JsonClass(generateAdapter = true)
data class ProgressiveMedia(
    val label: String,
    val sources: List<RemoteMedia>,
)

@JsonClass(generateAdapter = true)
data class Thumbnails(
    val src: String?,
    val type: String?,
)
