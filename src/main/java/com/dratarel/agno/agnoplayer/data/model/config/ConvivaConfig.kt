/*
 * Holds a required API key and an optional gateway URL that defaults to null.
 */
package com.dratarel.agno.agnoplayer.data.model.config

data class ConvivaConfig(
    val apiKey: String,
    val gatewayUrl: String? = null,
)
