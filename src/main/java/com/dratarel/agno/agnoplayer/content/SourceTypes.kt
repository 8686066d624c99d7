/*
 * Holds the helper that classifies a bare stream URL for playback.
 */
package com.dratarel.agno.agnoplayer.content

import android.net.Uri
import com.dratarel.agno.agnoplayer.player.SourceType
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.util.Util

/**
 * The source type a bare video URL plays as: HLS and DASH by ExoPlayer's rules, mp3 and mp4 files
 * by extension, else UNKNOWN.
 */
internal fun sourceTypeFromURL(url: String): SourceType {
    val uri = Uri.parse(url)
    return when (Util.inferContentType(uri)) {
        C.CONTENT_TYPE_HLS -> SourceType.HLS
        C.CONTENT_TYPE_DASH -> SourceType.DASH
        else -> when (uri.lastPathSegment?.substringAfterLast('.', "")?.lowercase()) {
            "mp3" -> SourceType.MP3
            "mp4", "m4v" -> SourceType.MP4
            else -> SourceType.UNKNOWN
        }
    }
}
