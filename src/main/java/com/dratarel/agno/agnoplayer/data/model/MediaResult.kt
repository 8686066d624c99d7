/*
 * Wraps a non-null list of player items, and the annotation has Moshi generate a JSON adapter for
 * it.
 */
package com.dratarel.agno.agnoplayer.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaResult(
    val items: List<PlayerItem>
)
