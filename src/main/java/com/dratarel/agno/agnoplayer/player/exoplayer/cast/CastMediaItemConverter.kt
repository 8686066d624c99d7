/*
 * Converts between ExoPlayer MediaItems and Cast MediaQueueItems. A queue item from the receiver
 * goes to the library's DefaultMediaItemConverter only when it carries customData; otherwise an
 * empty MediaItem is returned. An outgoing item is converted here: its metadata fields are copied
 * into a Cast MediaMetadata, and its URI and MIME type become a buffered MediaInfo wrapped in a
 * queue item. The only state kept is the delegate converter.
 */
package com.dratarel.agno.agnoplayer.player.exoplayer.cast

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ext.cast.DefaultMediaItemConverter
import com.google.android.exoplayer2.ext.cast.MediaItemConverter
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.gms.cast.HlsSegmentFormat
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.common.images.WebImage

/**
 * Modified version of DefaultMediaItemConverter that doesn't error if no customData is
 * available but returns an empty mediaItem instead.
 */
class CastMediaItemConverter : MediaItemConverter {

    private val defaultConverter = DefaultMediaItemConverter()

    override fun toMediaItem(mediaQueueItem: MediaQueueItem): MediaItem {
        // An item without customData is not delegated. It yields an empty MediaItem, which has no
        // localConfiguration.
        return if (mediaQueueItem.customData != null) {
            defaultConverter.toMediaItem(mediaQueueItem)
        } else {
            MediaItem.Builder().build()
        }

    }

    override fun toMediaQueueItem(mediaItem: MediaItem): MediaQueueItem {
        // A missing local configuration or MIME type throws here, before any metadata is built.
        Assertions.checkNotNull(mediaItem.localConfiguration)
        val localConfiguration = mediaItem.localConfiguration
        requireNotNull(localConfiguration!!.mimeType) { "The item must specify its mimeType" }
        // The MIME type picks the Cast media type. For example, audio/mpeg gives
        // MEDIA_TYPE_MUSIC_TRACK, while video/mp4 or an HLS playlist gives MEDIA_TYPE_MOVIE.
        val metadata = MediaMetadata(
            if (MimeTypes.isAudio(mediaItem.localConfiguration!!.mimeType)) MediaMetadata.MEDIA_TYPE_MUSIC_TRACK
            else MediaMetadata.MEDIA_TYPE_MOVIE
        )
        // Metadata data
        val title = mediaItem.mediaMetadata.title
        if (title != null) {
            metadata.putString(MediaMetadata.KEY_TITLE, title.toString())
        }
        val subtitle = mediaItem.mediaMetadata.subtitle
        if (subtitle != null) {
            metadata.putString(MediaMetadata.KEY_SUBTITLE, subtitle.toString())
        }
        val artist = mediaItem.mediaMetadata.artist
        if (artist != null) {
            metadata.putString(MediaMetadata.KEY_ARTIST, artist.toString())
        }
        val albumArtist = mediaItem.mediaMetadata.albumArtist
        if (albumArtist != null) {
            metadata.putString(MediaMetadata.KEY_ALBUM_ARTIST, albumArtist.toString())
        }
        val albumTitle = mediaItem.mediaMetadata.albumTitle
        if (albumTitle != null) {
            metadata.putString(MediaMetadata.KEY_ALBUM_TITLE, albumTitle.toString())
        }
        // Each metadata field is copied only when it is set. Artwork goes into the image list as a
        // WebImage rather than under a key.
        if (mediaItem.mediaMetadata.artworkUri != null) {
            metadata.addImage(WebImage(mediaItem.mediaMetadata.artworkUri!!))
        }
        val composer = mediaItem.mediaMetadata.composer
        if (composer != null) {
            metadata.putString(MediaMetadata.KEY_COMPOSER, composer.toString())
        }
        val discNumber = mediaItem.mediaMetadata.discNumber
        if (discNumber != null) {
            metadata.putInt(MediaMetadata.KEY_DISC_NUMBER, discNumber)
        }
        val trackNumber = mediaItem.mediaMetadata.trackNumber
        if (trackNumber != null) {
            metadata.putInt(MediaMetadata.KEY_TRACK_NUMBER, trackNumber)
        }

        // Media data
        val contentId = mediaItem.localConfiguration!!.uri.toString()
        // An item left at the default media ID is identified by its URI string instead. So an item
        // built with only a URI gets that URI as both ID and content URL.
        val id =
            if (mediaItem.mediaId == MediaItem.DEFAULT_MEDIA_ID) contentId else mediaItem.mediaId
        val mediaInfoBuilder =
            MediaInfo.Builder(id)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType(mediaItem.localConfiguration!!.mimeType)
                .setContentUrl(contentId)
                .setMetadata(metadata)
        // HLS playlists are declared to the receiver as using TS segments. Other MIME types leave
        // the segment format unset.
        if (mediaItem.localConfiguration?.mimeType == MimeTypes.APPLICATION_M3U8) {
            mediaInfoBuilder.setHlsSegmentFormat(HlsSegmentFormat.TS)
        }
        val mediaInfo = mediaInfoBuilder.build()

        // MediaQueueItem data
        return MediaQueueItem.Builder(mediaInfo).build()
    }
}
