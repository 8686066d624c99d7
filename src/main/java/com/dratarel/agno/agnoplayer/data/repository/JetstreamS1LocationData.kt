/*
 * Stream locations for one item: required adaptive streams and optional progressive files, mapped
 * to JSON through Moshi.
 */
package com.dratarel.agno.agnoplayer.data.repository

import com.dratarel.agno.agnoplayer.data.model.ProgressiveMedia
import com.dratarel.agno.agnoplayer.data.model.RemoteMedia
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JetstreamS1LocationData(
    val adaptive: List<RemoteMedia>,
    val progressive: List<ProgressiveMedia>?,
)
