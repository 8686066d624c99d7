// Stand-in for ExoPlayer's Cast extension (com.google.android.exoplayer:extension-cast, not served):
// converts between a MediaItem and a Cast queue item by content URL, MIME type and title.
package com.google.android.exoplayer2.ext.cast;

import android.net.Uri;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;

public final class DefaultMediaItemConverter implements MediaItemConverter {

  @Override
  public MediaItem toMediaItem(MediaQueueItem mediaQueueItem) {
    MediaInfo mediaInfo = mediaQueueItem.getMedia();
    MediaItem.Builder builder = new MediaItem.Builder();
    if (mediaInfo == null) {
      return builder.build();
    }
    String url = mediaInfo.getContentUrl() != null ? mediaInfo.getContentUrl() : mediaInfo.getContentId();
    builder.setMediaId(mediaInfo.getContentId()).setUri(Uri.parse(url)).setMimeType(mediaInfo.getContentType());
    com.google.android.gms.cast.MediaMetadata castMetadata = mediaInfo.getMetadata();
    if (castMetadata != null) {
      builder.setMediaMetadata(new MediaMetadata.Builder()
          .setTitle(castMetadata.getString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE))
          .setSubtitle(castMetadata.getString(com.google.android.gms.cast.MediaMetadata.KEY_SUBTITLE))
          .build());
    }
    return builder.build();
  }

  @Override
  public MediaQueueItem toMediaQueueItem(MediaItem mediaItem) {
    // A null MIME type is let through here, while ExoPlayer's converter throws unless the item
    // sets one.
    if (mediaItem.localConfiguration == null) {
      throw new IllegalArgumentException("The item must have a local configuration");
    }
    String url = mediaItem.localConfiguration.uri.toString();
    com.google.android.gms.cast.MediaMetadata metadata =
        new com.google.android.gms.cast.MediaMetadata(com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_MOVIE);
    if (mediaItem.mediaMetadata.title != null) {
      metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, mediaItem.mediaMetadata.title.toString());
    }
    // Nothing goes into customData here, while ExoPlayer's converter stores the item there as JSON
    // and rebuilds it from that in toMediaItem.
    MediaInfo mediaInfo = new MediaInfo.Builder(url)
        .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
        .setContentType(mediaItem.localConfiguration.mimeType)
        .setContentUrl(url)
        .setMetadata(metadata)
        .build();
    return new MediaQueueItem.Builder(mediaInfo).build();
  }
}
