/*
 * Reads a streaming config from a URI path and maps a format label to a StreamingProtocol.
 */
package com.dratarel.agno.agnoplayer.util.remotemedia

import android.net.Uri

/**
 * NEP source URLs carry account, item and file as their first three path segments; missing ones
 * are empty.
 */
fun Uri.getStreamingConfigFromUri(): StreamingConfig {
    // Segments past the third are ignored: /a/b/c/d gives account a, item b and file c.
    val segments = pathSegments
    return StreamingConfig(
        accountId = segments.getOrNull(0).orEmpty(),
        itemId = segments.getOrNull(1).orEmpty(),
        fileId = segments.getOrNull(2).orEmpty(),
    )
}

/**
 * Accepts a protocol name ("hls", "dash", "mp3"), a progressive label ("720p") or a source MIME type;
 * anything else streams as HLS.
 */
fun String?.toStreamingProtocol(): StreamingProtocol {
    // Matching ignores case, so "DASH" gives Dash; null and unlisted labels such as "1440p" fall
    // through to Hls.
    return when (this?.lowercase()) {
        "dash", "application/dash+xml" -> StreamingProtocol.Dash()
        "mp3", "128k", "audio/mp3", "audio/mpeg" -> StreamingProtocol.Mp3()
        "1080p" -> StreamingProtocol.Progressive1080p()
        "720p", "mp4", "video/mp4" -> StreamingProtocol.Progressive720p()
        "480p" -> StreamingProtocol.Progressive480p()
        "360p" -> StreamingProtocol.Progressive360p()
        "270p" -> StreamingProtocol.Progressive270p()
        else -> StreamingProtocol.Hls()
    }
}
