/*
 * Describes one playable item: its URI, optional stream type, subtitles, advert tag and metadata,
 * with a MIME type derived from these.
 */
package com.dratarel.agno.agnoplayer.player

import android.content.Context
import android.net.Uri
import com.dratarel.agno.agnoplayer.player.cim.CimData
import com.dratarel.agno.agnoplayer.util.getMimeType

/**
 * progressiveItems nests further MediaAsset values of the same shape inside this one.
 */
data class MediaAsset(
    val mediaId: String,
    val title: String,
    val uri: Uri,
    val mediaType: MediaSourceType? = null,
    val advertTag: String? = null,
    val subtitle: List<Subtitle> = emptyList(),
    val thumbnailUrl: String? = null,
    val duration: Long? = null,
    internal val isLive: Boolean = false,
    internal val liveOfflineMessage: String = "",
    internal val progressiveItems: List<MediaAsset> = emptyList(),
    internal val isSamUrl: Boolean = false,
    val remoteMediaType: RemoteMediaType? = null,
    val cimData: CimData? = null,
    val metaData: MediaMetaData? = null,
    val mediaProducer: String? = null
    ) {
    /**
     * The three adaptive stream types map to fixed MIME strings; a null or any other type defers
     * to the URI-based lookup, which needs the context.
     */
    fun getMimeType(context: Context): String? {
        return when(mediaType) {
            MediaSourceType.HLS -> "application/x-mpegURL"
            MediaSourceType.DASH -> "application/dash+xml"
            MediaSourceType.SS -> "application/vnd.ms-sstr+xml"
            else -> uri.getMimeType(context)
        }
    }
}
