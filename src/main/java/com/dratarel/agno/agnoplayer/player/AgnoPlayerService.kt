/*
 * Runs background playback for an ExoPlayer that it receives from outside rather than creates.
 * playMedia stores the player, the session id and a copy of the PlayerItem, attaches a state
 * listener and an analytics listener, and hands the player to PlayerNotificationManager. The
 * notification listener moves the service into the foreground while the notification is ongoing.
 * Player callbacks become Event values and state changes, which are passed on to listener sets
 * that clients fill through the binder. release, called from onDestroy, detaches and frees the
 * player, while onResume and stop only take the notification away.
 */
package com.dratarel.agno.agnoplayer.player

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log
import androidx.lifecycle.LifecycleService
import com.dratarel.agno.agnoplayer.R
import com.dratarel.agno.agnoplayer.analytics.AnalyticsEventListener
import com.dratarel.agno.agnoplayer.analytics.Event
import com.dratarel.agno.agnoplayer.data.model.PlayerItem
import com.dratarel.agno.agnoplayer.util.debug
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.ui.PlayerNotificationManager.MediaDescriptionAdapter
import com.google.android.exoplayer2.ui.PlayerNotificationManager.NotificationListener
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.Util
import java.io.IOException
import java.net.URL
import java.util.concurrent.CopyOnWriteArraySet

internal class AgnoPlayerService : LifecycleService(), PlayerItemHolder {

    /**
     * The same id is given to the notification builder, and the listener receives it back when it
     * calls startForeground.
     */
    private val notificationId = 12845
    private val channelId = "AgnoPlayerServiceChannel"

    private var notificationManager: PlayerNotificationManager? = null
    var currentPlayer: ExoPlayer? = null
    var currentPlayerItem: PlayerItem? = null
    var currentSessionId: String? = null
    /**
     * The binder is created on the first bind, and that one instance is returned for every later
     * bind.
     */
    private val binder by lazy {
        AgnoPlayerServiceBinder(this)
    }

    private val notificationListener = object : NotificationListener {
        override fun onNotificationPosted(
            notificationId: Int,
            notification: Notification,
            ongoing: Boolean
        ) {
            super.onNotificationPosted(notificationId, notification, ongoing)
            val tag = AgnoPlayerService::class.java.simpleName
            debug(tag, " onNotificationPosted: Ongoing $ongoing")
            // An ongoing notification means playback is active, so the service is promoted to
            // foreground with that notification. From Q onward the media-playback service type is
            // passed along with it. On newer Android versions startForeground can throw if the app
            // may not start a foreground service at that moment, so the error is logged instead of
            // crashing the service.
            if (ongoing) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        startForeground(
                            notificationId,
                            notification,
                            ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                        )
                    } else {
                        startForeground(notificationId, notification)
                    }
                } catch (e: RuntimeException) {
                    Log.e(
                        AgnoPlayerService::class.simpleName,
                        "Not allowed to run foreground service",
                        e
                    )
                }
            } else {
                // The service leaves foreground with false, so the notification stays visible and
                // can then be dismissed.
                stopForeground(false)
            }
        }
    }

    /**
     * The session is built lazily. release still touches it through the connector, so onDestroy
     * creates it even if onCreate skipped it on older SDKs.
     */
    private val mediaSession: MediaSessionCompat by lazy {
        MediaSessionCompat(this@AgnoPlayerService, packageName)
    }

    private val mediaSessionConnector: MediaSessionConnector by lazy {
        MediaSessionConnector(mediaSession)
    }

    /**
     * A copy-on-write set lets listeners be added or removed while an event is being delivered,
     * without a ConcurrentModificationException, and it ignores duplicate registrations.
     */
    private val analyticsEventListeners = CopyOnWriteArraySet<AnalyticsEventListener>()

    /**
     * Callers get the result of copy() instead of the stored instance. The value is null until
     * playMedia has run with an item.
     */
    override val playerItem: PlayerItem?
        get() = currentPlayerItem?.copy()

    private val playerStateListeners = CopyOnWriteArraySet<AgnoPlayerStateListener>()

    /**
     * The player listener is bound to this single forwarder, so listeners registered after
     * playMedia still receive state changes.
     */
    private val defaultPlayerStateListener = object : AgnoPlayerStateListener {

        override fun onPlayerStateChange(state: Int) {
            playerStateListeners.forEach {
                it.onPlayerStateChange(state)
            }
        }
    }

    private val exoPlayerListener = ExoPlayerStateListener(defaultPlayerStateListener)

    private val defaultAnalyticsEventListener = object : AnalyticsEventListener {

        override fun onEvent(event: Event, playerItemHolder: PlayerItemHolder) {
            analyticsEventListeners.forEach {
                it.onEvent(event, playerItemHolder)
            }
        }
    }

    private val analyticsListener = object : AnalyticsListener {

        // Each change of isPlaying becomes Play or Pause at the current position. For example,
        // buffering that stops playback at 42000 ms yields Pause(42000).
        override fun onIsPlayingChanged(eventTime: EventTime, isPlaying: Boolean) {
            if (isPlaying) {
                defaultAnalyticsEventListener.onEvent(
                    Event.Play(currentTime = eventTime.eventPlaybackPositionMs),
                    this@AgnoPlayerService
                )
            } else {
                defaultAnalyticsEventListener.onEvent(
                    Event.Pause(currentTime = eventTime.eventPlaybackPositionMs),
                    this@AgnoPlayerService
                )
            }
        }

        override fun onLoadError(
            eventTime: EventTime,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData,
            error: IOException,
            wasCanceled: Boolean
        ) {
            // Only HTTP status failures are reported, as an ErrorCode such as 404. Any other
            // IOException produces no event.
            if (error is HttpDataSource.InvalidResponseCodeException) {
                defaultAnalyticsEventListener.onEvent(
                    Event.ErrorCode(errorCode = error.responseCode),
                    this@AgnoPlayerService
                )
            }
        }

        override fun onPlayerError(eventTime: EventTime, error: PlaybackException) {
            defaultAnalyticsEventListener.onEvent(
                Event.Error(error = error.message),
                this@AgnoPlayerService
            )
        }

        override fun onPlayerStateChanged(
            eventTime: EventTime,
            playWhenReady: Boolean,
            playbackState: Int
        ) {
            // These checks are not exclusive. STATE_ENDED emits Ended and then Waiting, IDLE and
            // BUFFERING emit only Waiting, and READY emits Playing.
            if (playbackState == Player.STATE_ENDED) {
                defaultAnalyticsEventListener.onEvent(
                    Event.Ended(currentTime = eventTime.eventPlaybackPositionMs),
                    this@AgnoPlayerService
                )
            }
            if (playbackState == Player.STATE_IDLE || playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_ENDED) {
                defaultAnalyticsEventListener.onEvent(
                    Event.Waiting(currentTime = eventTime.eventPlaybackPositionMs),
                    this@AgnoPlayerService
                )
            }
            if (playbackState == Player.STATE_READY) {
                defaultAnalyticsEventListener.onEvent(
                    Event.Playing(currentTime = eventTime.eventPlaybackPositionMs),
                    this@AgnoPlayerService
                )
            }
        }

        override fun onPositionDiscontinuity(
            eventTime: EventTime,
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
        ) {
            // Only seeks are reported, as a pair of events. A seek from 30000 ms to 90000 ms sends
            // Seeking(30000) and then Seeked(90000).
            if (reason == Player.DISCONTINUITY_REASON_SEEK) {
                defaultAnalyticsEventListener.onEvent(
                    Event.Seeking(currentTime = oldPosition.positionMs),
                    this@AgnoPlayerService
                )
                defaultAnalyticsEventListener.onEvent(
                    Event.Seeked(currentTime = newPosition.positionMs),
                    this@AgnoPlayerService
                )
            }
        }
    }

    /**
     * The listeners are removed before release() so that the released player sends no more events
     * to this service. After this, currentPlayer is null and the media session is inactive.
     */
    private fun release() {
        currentPlayer?.removeAnalyticsListener(analyticsListener)
        currentPlayer?.removeListener(exoPlayerListener)
        currentPlayer?.release()
        currentPlayer = null
        mediaSessionConnector.setPlayer(null)
        mediaSession.isActive = false
    }

    fun addAnalyticsListener(analyticsEventListener: AnalyticsEventListener) {
        analyticsEventListeners.add(analyticsEventListener)
    }

    fun addPlayerStateListener(agnoPlayerStateListener: AgnoPlayerStateListener) {
        playerStateListeners.add(agnoPlayerStateListener)
    }

    override fun onBind(intent: Intent): IBinder? {
        // LifecycleService needs this super call to dispatch its lifecycle event before the binder
        // is returned.
        super.onBind(intent)
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        notificationManager = PlayerNotificationManager.Builder(this, notificationId, channelId)
            .setChannelDescriptionResourceId(R.string.agno_notification_channel_name)
            .setChannelNameResourceId(R.string.agno_notification_channel_name)
            .setMediaDescriptionAdapter(DescriptionAdapter())
            .setNotificationListener(notificationListener)
            .build().apply {
                // The session token is attached only on SDKs above R.
                if (Util.SDK_INT > Build.VERSION_CODES.R) {
                    setMediaSessionToken(mediaSession.sessionToken)
                }
                // omit the previous action and the next action in compact view
                setUsePreviousActionInCompactView(false)
                setUsePreviousAction(false)
                setUseNextActionInCompactView(false)
                // omit stop action
                setUseStopAction(false)
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        release()
        // The player has already been released at this point. Detaching it from the manager
        // removes the notification.
        notificationManager?.setPlayer(null)
    }

    internal fun onResume() {
        // we want to hide the notification
        notificationManager?.setPlayer(null)
        // Passing true removes the notification as well as the foreground state, while the player
        // itself keeps running.
        stopForeground(true)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // START_STICKY asks the system to recreate the service after killing it, and in that case
        // onStartCommand gets a null intent.
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Stopping the service here leads to onDestroy, which releases the player when the app's
        // task is swiped away.
        stopForeground(true)
        stopSelf()
    }

    internal fun playMedia(
        playerItem: PlayerItem?,
        currentPlayer: ExoPlayer?,
        sessionId: String?
    ) {
        // The fields are set before the player reaches the notification manager, because the
        // description adapter reads currentPlayerItem as soon as the notification is built.
        this.currentPlayer = currentPlayer
        this.currentSessionId = sessionId
        this.currentPlayerItem = playerItem?.copy()
        this.currentPlayer?.addListener(exoPlayerListener)
        this.currentPlayer?.addAnalyticsListener(analyticsListener)
        notificationManager?.setPlayer(currentPlayer)
    }

    fun removeAnalyticsListener(analyticsEventListener: AnalyticsEventListener) {
        analyticsEventListeners.remove(analyticsEventListener)
    }

    fun removePlayerStateListener(agnoPlayerStateListener: AgnoPlayerStateListener) {
        playerStateListeners.remove(agnoPlayerStateListener)
    }

    fun stop() {
        // Only the notification is detached. The player, the listeners and the stored item stay in
        // place.
        notificationManager?.setPlayer(null)
    }

    inner class DescriptionAdapter : MediaDescriptionAdapter {

        /**
         * These two fields cache one poster. A repeated request for the same URL is answered from
         * lastBitmap without downloading it again.
         */
        private var lastUrl: URL? = null
        private var lastBitmap: Bitmap? = null

        private fun loadCover(url: String, callback: PlayerNotificationManager.BitmapCallback) {
            try {
                // This runs on a worker thread. If decodeStream returns null, the callback is
                // never called, and network or decode failures are only logged.
                lastBitmap = URL(url).openStream().use { BitmapFactory.decodeStream(it) }
                lastBitmap?.let { callback.onBitmap(it) }
            } catch (e: Exception) {
                Log.e(AgnoPlayerService::class.simpleName, "Error loading cover", e)
            }
        }

        override fun createCurrentContentIntent(player: Player): PendingIntent? {
            // A tap on the notification opens the app's launch activity. FLAG_IMMUTABLE is
            // required for PendingIntents on recent Android versions.
            val intent =
                packageManager.getLaunchIntentForPackage(applicationContext.packageName)
            return PendingIntent.getActivity(
                this@AgnoPlayerService,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }

        override fun getCurrentLargeIcon(
            player: Player,
            callback: PlayerNotificationManager.BitmapCallback
        ): Bitmap? {
            try {
                // If there is no item or no poster URL, the notification is shown without a large
                // icon.
                val url = currentPlayerItem?.posterURL ?: return null
                // A malformed URL throws here and is caught below, so the method returns null.
                val convertedUrl = URL(url)
                // A repeated URL returns the cached bitmap at once. A new URL is recorded, null is
                // returned, and the downloaded image arrives later through the callback.
                if (convertedUrl == lastUrl && lastBitmap != null) {
                    return lastBitmap
                }
                lastUrl = convertedUrl
                // the cover is downloaded off the main thread and handed over through the callback
                Thread {
                    loadCover(url, callback)
                }.start()
            } catch (e: Exception) {
                Log.e(AgnoPlayerService::class.simpleName, "Error loading cover", e)
            }
            return null
        }

        override fun getCurrentContentText(player: Player): String {
            // An empty string keeps the notification text valid when no item is set, and the same
            // fallback is used for the title below.
            return currentPlayerItem?.podcastMiniPlayerSubTitle ?: ""
        }

        override fun getCurrentContentTitle(player: Player): String {
            return currentPlayerItem?.podcastMiniPlayerTitle ?: ""
        }
    }
}
