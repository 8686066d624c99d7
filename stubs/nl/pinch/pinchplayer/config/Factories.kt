// Stand-in for the Pinch player library (nl.pinch.pinchplayer, not served): the factories an app
// supplies for artwork, the notification and preparing what the media session asks to play.
package nl.pinch.pinchplayer.config

import android.content.Context
import android.graphics.Bitmap
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ui.PlayerNotificationManager

interface PlayerImageLoader {
    /** Loads the artwork at url and hands it (or null) to callback on the main thread. */
    fun loadImage(context: Context, url: String, callback: (Bitmap?) -> Unit)
}

interface DescriptionAdapterFactory {
    fun create(context: Context, imageLoader: PlayerImageLoader?): PlayerNotificationManager.MediaDescriptionAdapter
}

interface NotificationManagerFactory {
    fun create(
        context: Context,
        descriptionAdapter: PlayerNotificationManager.MediaDescriptionAdapter,
        notificationListener: PlayerNotificationManager.NotificationListener?,
    ): PlayerNotificationManager
}

interface PlaybackPreparerFactory {
    fun create(context: Context, player: ExoPlayer): MediaSessionConnector.PlaybackPreparer
}
