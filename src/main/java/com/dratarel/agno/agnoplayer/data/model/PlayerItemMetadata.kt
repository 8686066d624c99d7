/*
 * Holds one metadata entry as three required strings that Moshi maps to JSON.
 */
package com.dratarel.agno.agnoplayer.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayerItemMetadata(
    val key: String,
    val label: String,
    val value: String
)
