// Stand-in for ExoPlayer's Cast extension (com.google.android.exoplayer:extension-cast, not served).
package com.google.android.exoplayer2.ext.cast;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.gms.cast.MediaQueueItem;

public interface MediaItemConverter {
  MediaItem toMediaItem(MediaQueueItem mediaQueueItem);

  MediaQueueItem toMediaQueueItem(MediaItem mediaItem);
}
