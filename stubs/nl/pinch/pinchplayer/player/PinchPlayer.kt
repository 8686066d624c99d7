// Stand-in for the Pinch player library (nl.pinch.pinchplayer, not served): the process-wide
// podcast audio player. Plays one item at a time on ExoPlayer, publishes it through a media
// session and the app's notification, and tells observers its state and, while playing, its
// position every second.
package nl.pinch.pinchplayer.player

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import java.util.concurrent.CopyOnWriteArraySet
import nl.pinch.pinchplayer.config.PlayerConfig
import nl.pinch.pinchplayer.config.PlayerModule

class PinchPlayer private constructor(private val context: Context) : StreamPlayer {

    private val exoPlayer: ExoPlayer = ExoPlayer.Builder(context).build()
    private val observers = CopyOnWriteArraySet<StreamPlayerObserver>()
    private val handler = Handler(Looper.getMainLooper())
    private var currentItem: MediaMetadataCompat? = null
    private var notificationManager: PlayerNotificationManager? = null
    private var mediaSession: MediaSessionCompat? = null

    private var config: PlayerConfig = PlayerConfig.Builder().build()

    override var currentState: PlaybackStateCompat = stateOf(PlaybackStateCompat.STATE_NONE)
        private set

    private val timeUpdater = object : Runnable {
        override fun run() {
            val duration = exoPlayer.duration.takeIf { it != C.TIME_UNSET } ?: 0L
            observers.forEach { it.onTimeUpdate(this@PinchPlayer, exoPlayer.currentPosition, duration) }
            if (exoPlayer.isPlaying) handler.postDelayed(this, TIME_UPDATE_MS)
        }
    }

    init {
        exoPlayer.addListener(object : Player.Listener {
            override fun onEvents(player: Player, events: Player.Events) {
                if (events.containsAny(Player.EVENT_PLAYBACK_STATE_CHANGED, Player.EVENT_IS_PLAYING_CHANGED, Player.EVENT_PLAYER_ERROR)) {
                    publishState()
                }
                if (events.contains(Player.EVENT_IS_PLAYING_CHANGED)) {
                    handler.removeCallbacks(timeUpdater)
                    if (player.isPlaying) handler.post(timeUpdater)
                }
            }
        })
        discoverModule()?.let { setPlayerModule(it) }
    }

    /** Builds the configuration from the app's module and sets up session and notification. */
    private fun setPlayerModule(module: PlayerModule) {
        val builder = PlayerConfig.Builder()
        module.applyOptions(context, builder)
        config = builder.build()
        setupSession()
    }

    override fun getCurrentItem(): MediaMetadataCompat? = currentItem

    /** A new observer is told the current state, item and position at once, as a player library does. */
    override fun addObserver(observer: StreamPlayerObserver) {
        if (!observers.add(observer)) return
        observer.onStateUpdate(this, currentState)
        if (currentItem != null) {
            observer.onTimeUpdate(this, exoPlayer.currentPosition, exoPlayer.duration.takeIf { it != C.TIME_UNSET } ?: 0L)
        }
    }

    override fun removeObserver(observer: StreamPlayerObserver) {
        observers.remove(observer)
    }

    /** Plays the item's METADATA_KEY_MEDIA_URI from the start. */
    fun load(item: MediaMetadataCompat, playWhenReady: Boolean = true) {
        val uri = item.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI) ?: return
        currentItem = item
        exoPlayer.setMediaItem(
            MediaItem.Builder()
                .setMediaId(item.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) ?: uri)
                .setUri(Uri.parse(uri))
                .setMediaMetadata(
                    com.google.android.exoplayer2.MediaMetadata.Builder()
                        .setTitle(item.getString(MediaMetadataCompat.METADATA_KEY_TITLE))
                        .setArtist(item.getString(MediaMetadataCompat.METADATA_KEY_ARTIST))
                        .setArtworkUri(item.getString(MediaMetadataCompat.METADATA_KEY_ART_URI)?.let { Uri.parse(it) })
                        .build()
                )
                .build()
        )
        exoPlayer.prepare()
        exoPlayer.playWhenReady = playWhenReady
        mediaSession?.setMetadata(item)
        mediaSession?.isActive = true
        notificationManager?.setPlayer(exoPlayer)
        publishState()
    }

    fun play() = exoPlayer.play()

    fun pause() = exoPlayer.pause()

    /** Moves playback to the position; observers are told the new position at once. */
    fun seekTo(positionMillis: Long) {
        exoPlayer.seekTo(positionMillis)
        handler.removeCallbacks(timeUpdater)
        timeUpdater.run()
    }

    /** Ends playback and forgets the item, so observers see no item any more. */
    fun stop() {
        currentItem = null
        exoPlayer.stop()
        notificationManager?.setPlayer(null)
        mediaSession?.isActive = false
    }

    /** Playing, or about to play (buffering with play requested). */
    fun isActive(): Boolean = exoPlayer.isPlaying ||
        (exoPlayer.playWhenReady && exoPlayer.playbackState == Player.STATE_BUFFERING)

    private fun publishState() {
        val state = when {
            exoPlayer.playerError != null -> PlaybackStateCompat.STATE_ERROR
            exoPlayer.playbackState == Player.STATE_BUFFERING -> PlaybackStateCompat.STATE_BUFFERING
            exoPlayer.isPlaying -> PlaybackStateCompat.STATE_PLAYING
            exoPlayer.playbackState == Player.STATE_READY -> PlaybackStateCompat.STATE_PAUSED
            exoPlayer.playbackState == Player.STATE_ENDED -> PlaybackStateCompat.STATE_STOPPED
            currentItem != null -> PlaybackStateCompat.STATE_STOPPED
            else -> PlaybackStateCompat.STATE_NONE
        }
        currentState = stateOf(state)
        observers.forEach { it.onStateUpdate(this, currentState) }
    }

    private fun stateOf(state: Int): PlaybackStateCompat = PlaybackStateCompat.Builder()
        .setState(state, if (state == PlaybackStateCompat.STATE_NONE) 0 else exoPlayer.currentPosition, exoPlayer.playbackParameters.speed)
        .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_SEEK_TO or PlaybackStateCompat.ACTION_STOP)
        .build()

    private fun setupSession() {
        val session = mediaSession ?: MediaSessionCompat(context, TAG).also { mediaSession = it }
        val connector = MediaSessionConnector(session)
        connector.setPlayer(exoPlayer)
        config.preparerFactory?.let { connector.setPlaybackPreparer(it.create(context, exoPlayer)) }
        connector.setQueueNavigator(config.queueNavigatorFactory.create(session) { _ ->
            (currentItem ?: MediaMetadataCompat.Builder().build()).description
        })
        val adapterFactory = config.descriptionAdapterFactory ?: return
        val notificationFactory = config.notificationManagerFactory ?: return
        notificationManager = notificationFactory.create(
            context,
            adapterFactory.create(context, config.imageLoader),
            null,
        ).also { it.setMediaSessionToken(session.sessionToken) }
    }

    private fun discoverModule(): PlayerModule? {
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val name = info.metaData?.getString(MODULE_META_DATA) ?: return null
            Class.forName(name).getDeclaredConstructor().newInstance() as? PlayerModule
        } catch (ex: Exception) {
            null
        }
    }

    companion object {
        private const val TAG = "PinchPlayer"
        private const val TIME_UPDATE_MS = 1000L
        const val MODULE_META_DATA = "nl.pinch.pinchplayer.PlayerModule"

        @Volatile
        private var instance: PinchPlayer? = null

        /** One player per application, which a process has one of (a test host makes one per test). */
        @JvmStatic
        fun getInstance(context: Context): PinchPlayer =
            instance?.takeIf { it.context === context.applicationContext } ?: synchronized(this) {
                instance?.takeIf { it.context === context.applicationContext }
                    ?: PinchPlayer(context.applicationContext).also { instance = it }
            }
    }
}
