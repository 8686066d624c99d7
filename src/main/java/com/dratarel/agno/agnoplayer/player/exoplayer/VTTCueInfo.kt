package com.dratarel.agno.agnoplayer.player.exoplayer

/**
 * One cue of a WebVTT file: a chapter from startTimeMs to endTimeMs.
 */
data class VTTCueInfo(
    val startTimeMs: Long,
    val endTimeMs: Long,
    val text: String,
    val identifier: String? = null,
)
