/*
 * Turns a source string into a player media type and tells whether a content URI holds audio.
 * getMediaTypeFromSourceType tries the app's own source-type mapping first, then ExoPlayer's guess
 * from the URI; isUriAudio checks the URI's MIME type.
 */
package com.dratarel.agno.agnoplayer.player.mediasource

import android.content.Context
import android.net.Uri
import com.dratarel.agno.agnoplayer.player.MediaSourceType
import com.dratarel.agno.agnoplayer.player.SourceType
import com.dratarel.agno.agnoplayer.util.asSourceTypeEnum
import com.dratarel.agno.agnoplayer.util.getMimeType
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.util.Util

/**
 * Accepts a source MIME type or a URL; URLs are judged by their extension.
 */
class DefaultMediaSourceResolver : MediaSourceResolver {

    override fun getMediaTypeFromSourceType(url: String): MediaSourceType? {
        // MP3 and MP4 map to PROGRESSIVE only here; the fallback below never returns it.
        when (url.asSourceTypeEnum()) {
            SourceType.HLS -> return MediaSourceType.HLS
            SourceType.DASH -> return MediaSourceType.DASH
            SourceType.MP3, SourceType.MP4 -> return MediaSourceType.PROGRESSIVE
            SourceType.UNKNOWN -> Unit
        }
        // Reached only for UNKNOWN. For example, a path ending in .m3u8 gives HLS and .mpd gives
        // DASH, while an unrecognised path gives null.
        return when (Util.inferContentType(Uri.parse(url))) {
            C.CONTENT_TYPE_HLS -> MediaSourceType.HLS
            C.CONTENT_TYPE_DASH -> MediaSourceType.DASH
            C.CONTENT_TYPE_SS -> MediaSourceType.SS
            else -> null
        }
    }

    override fun isUriAudio(uri: Uri, context: Context): Boolean {
        return try {
            // A null MIME type counts as not audio, and so does any exception while reading it.
            uri.getMimeType(context)?.startsWith("audio/") == true
        } catch (ex: Exception) {
            false
        }
    }
}
