/*
 * Supported subtitle formats, each mapped to its ExoPlayer MimeTypes constant.
 */
package com.dratarel.agno.agnoplayer.player

import com.google.android.exoplayer2.util.MimeTypes

enum class SubtitleType(val mimeType: String) {
    WEBVTT(MimeTypes.TEXT_VTT),
    SRT(MimeTypes.APPLICATION_SUBRIP),
    TTML(MimeTypes.APPLICATION_TTML),
}
