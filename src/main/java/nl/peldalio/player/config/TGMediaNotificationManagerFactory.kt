/*
 * Builds the podcast player's notification manager with a fixed notification id and channel, the
 * given description adapter and, if one is passed, a listener. It then switches off next, previous
 * and stop and switches on rewind and fast forward.
 */
package nl.peldalio.player.config

import android.content.Context
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import nl.peldalio.R
import nl.pinch.pinchplayer.config.NotificationManagerFactory

/**
 * The podcast notification: play/pause and 15 s back/forward, no previous/next or stop.
 */
class TGMediaNotificationManagerFactory : NotificationManagerFactory {

    override fun create(
        context: Context,
        descriptionAdapter: PlayerNotificationManager.MediaDescriptionAdapter,
        notificationListener: PlayerNotificationManager.NotificationListener?,
    ): PlayerNotificationManager {
        val builder = PlayerNotificationManager.Builder(context, NOTIFICATION_ID, CHANNEL_ID)
            .setChannelNameResourceId(R.string.podcast_player_notification_channel)
            .setMediaDescriptionAdapter(descriptionAdapter)
        // A null listener leaves the builder without one.
        notificationListener?.let { builder.setNotificationListener(it) }
        // The action switches are applied to the built manager, after the builder is done.
        return builder.build().apply {
            setUseNextAction(false)
            setUsePreviousAction(false)
            setUseStopAction(false)
            setUseFastForwardAction(true)
            setUseRewindAction(true)
        }
    }

    companion object {
        /**
         * Any other notification posted under this id would replace the player's.
         */
        private const val NOTIFICATION_ID = 4102
        /**
         * Android keeps the user's settings for a channel under this id, so a new id makes a new
         * channel.
         */
        private const val CHANNEL_ID = "podcast_player"
    }
}
