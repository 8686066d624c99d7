/*
 * Immutable player settings; the ad timeout defaults to Int.MAX_VALUE and the language defaults to
 * Dutch.
 */
package com.dratarel.agno.agnoplayer.player

data class AgnoPlayerConfig(
    val adTimeout: Int = Int.MAX_VALUE,
    val language: Language = Language.Dutch(),
)
