/*
 * Source formats, each paired with the MIME type string a Source declares; UNKNOWN carries the
 * literal "unknown".
 */
package com.dratarel.agno.agnoplayer.player

/**
 * value is the MIME type a Source carries in its type field (see asSourceTypeEnum).
 */
enum class SourceType(val value: String) {
    HLS("application/x-mpegURL"),
    DASH("application/dash+xml"),
    MP3("audio/mp3"),
    MP4("video/mp4"),
    UNKNOWN("unknown"),
}
