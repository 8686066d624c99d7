/*
 * Fills the player notification from the current item's media metadata: its title, its text, a tap
 * action and its artwork. Artwork is loaded through the optional image loader and cached by
 * address. The first request for a new address returns no image, and the bitmap reaches the
 * notification later through the callback. Without a loader there is never any artwork.
 */
package nl.peldalio.player.config

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import nl.pinch.pinchplayer.config.DescriptionAdapterFactory
import nl.pinch.pinchplayer.config.PlayerImageLoader

/**
 * The podcast notification shows the episode title, the programme (artist) and its artwork; a tap
 * opens the app.
 */
class TGPodcastNotificationDescriptionAdapterFactory(private val context: Context) : DescriptionAdapterFactory {

    override fun create(context: Context, imageLoader: PlayerImageLoader?): PlayerNotificationManager.MediaDescriptionAdapter =
        object : PlayerNotificationManager.MediaDescriptionAdapter {
            private var artworkUrl: String? = null
            private var artwork: Bitmap? = null

            override fun getCurrentContentTitle(player: Player): CharSequence =
                player.mediaMetadata.title ?: ""

            override fun getCurrentContentText(player: Player): CharSequence? = player.mediaMetadata.artist

            override fun createCurrentContentIntent(player: Player): PendingIntent? {
                // Uses the factory's own context, not the one passed to create. A package without
                // a launch activity gets no tap action.
                val launch = this@TGPodcastNotificationDescriptionAdapterFactory.context.packageManager
                    .getLaunchIntentForPackage(this@TGPodcastNotificationDescriptionAdapterFactory.context.packageName)
                    ?: return null
                // Immutable, as newer Android versions require. Request code 0 with update-current
                // reuses the same pending intent.
                return PendingIntent.getActivity(
                    this@TGPodcastNotificationDescriptionAdapterFactory.context, 0, launch,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                )
            }

            override fun getCurrentLargeIcon(player: Player, callback: PlayerNotificationManager.BitmapCallback): Bitmap? {
                val url = player.mediaMetadata.artworkUri?.toString() ?: return null
                // For the same address as last time, hand back the cached bitmap. It stays null
                // while the load runs, and also if the load gave nothing.
                if (url == artworkUrl) return artwork
                artworkUrl = url
                artwork = null
                // The address check drops a bitmap that arrives after the item has moved on to
                // other artwork.
                imageLoader?.loadImage(context, url) { bitmap ->
                    if (bitmap != null && url == artworkUrl) {
                        artwork = bitmap
                        callback.onBitmap(bitmap)
                    }
                }
                return null
            }
        }
}
