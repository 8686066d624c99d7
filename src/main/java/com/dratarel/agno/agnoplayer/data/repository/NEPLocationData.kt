/*
 * Holds a media location's adaptive streams, which are required, and its progressive files, which
 * are optional; Moshi reads it through a generated adapter.
 */
package com.dratarel.agno.agnoplayer.data.repository

import com.dratarel.agno.agnoplayer.data.model.ProgressiveMedia
import com.dratarel.agno.agnoplayer.data.model.RemoteMedia
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NEPLocationData(
    val adaptive: List<RemoteMedia>,
    val progressive: List<ProgressiveMedia>?,
)
