/*
 * Wraps one ExoPlayer that streams an article's audio from a URL and reports its progress as State
 * values pushed to up to three callbacks. readArticle discards any previous player, builds a fresh
 * one with the URL as a progressive source and prepares it to play at once. The player's own
 * callbacks then move the state to PLAYING, ENDED, ERROR or back to INITIAL. start, pause and
 * resume drive playback afterwards. reset and release discard the player, and release also drops
 * every listener.
 */
package nl.velmevo.core.utils

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import java.util.ArrayDeque
import java.util.Deque
import javax.inject.Inject

class MediaPlayerManager @Inject constructor() {

    private var player: ExoPlayer? = null

    /**
     * Set only by pause() and cleared by start, reset and release, so resume() restarts playback
     * only after an explicit pause.
     */
    private var resumeRequested = false

    var isLoaded = false

    /**
     * Read live from the player; with no player they fall back to zero or false.
     */
    val duration get() = player?.duration ?: 0L
    val progress get() = player?.currentPosition ?: 0L
    val isPlaying get() = player?.isPlaying ?: false


    var currentState = State.INITIAL

    set(value) {
        // Listeners run synchronously, oldest first, on every assignment, even when the value is
        // unchanged.
        field = value
        stateListeners.forEach {
            it(value)
        }
    }

    private val stateListeners: Deque<(State) -> Unit> = ArrayDeque()

    private val playbackListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_ENDED -> {
                    currentState = State.ENDED
                    isLoaded = false
                }
                Player.STATE_READY -> {
                    currentState = State.PLAYING
                    isLoaded = true
                }
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            // A parse failure returns to INITIAL so the caller can start over; any other failure
            // becomes ERROR.
            currentState = if (error.cause is ParserException) State.INITIAL else State.ERROR
            isLoaded = false
        }
    }

    fun addStateListener(block : (State) -> Unit, popAll: Boolean = false) {
        // Keeps at most three listeners: a fourth evicts the oldest, while popAll leaves block as
        // the only one.
        if (popAll) stateListeners.clear() else if (stateListeners.size >= 3) stateListeners.pollFirst()
        stateListeners.offer(block)
    }

    fun removeStateListener(block: (State) -> Unit) {
        stateListeners.remove(block)
    }

    fun hasSubscribers() : Boolean = stateListeners.isNotEmpty()

    fun readArticle(context: Context, articleUrl: String) {
        try {
            isLoaded = false
            releasePlayer()
            initializePlayer(context, articleUrl)
            // Set after the player is built, so a failure while building reports ERROR instead;
            // reaching READY later turns LOADING into PLAYING.
            currentState = State.LOADING
            player?.apply {
                playWhenReady = true
                prepare()
            }
        } catch (exception: Exception) {
            currentState = State.ERROR
        }
    }

    private fun initializePlayer(context: Context, articleUrl: String) {
        // readArticle has just called releasePlayer, so this branch builds a new player on each
        // call.
        if (player == null) {
            val dataSourceFactory: DataSource.Factory = DefaultDataSource.Factory(context)
            val source = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(
                MediaItem.fromUri(articleUrl))
            player = ExoPlayer.Builder(context)
                .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
                .build()
                .apply {
                    addMediaSource(source)
                }
        }
        player?.addListener(playbackListener)
    }

    private fun releasePlayer() {
        player?.removeListener(playbackListener)
        player?.release()
        player = null
    }

    fun start() {
        player?.also{
            if (!it.isPlaying) {
                resumeRequested = false
                it.play()
                currentState = State.PLAYING
            }
        }
    }

    fun pause() {
        if (isPlaying) {
            currentState = State.PAUSED
            player?.pause()
            resumeRequested = true
        }
    }

    fun resume() {
        if (resumeRequested) {
            start()
        }
    }

    fun release() {
        stateListeners.clear()
        releasePlayer()
        resumeRequested = false
    }

    fun reset() {
        if (currentState != State.INITIAL) {
            // Listeners see RESET and then INITIAL; a manager already in INITIAL is left
            // untouched.
            currentState = State.RESET
            player?.playWhenReady = false
            releasePlayer()
            resumeRequested = false
            isLoaded = false
            currentState = State.INITIAL
        }
    }


    enum class State {
        INITIAL,
        LOADING,
        ERROR,
        PLAYING,
        PAUSED,
        RESET,
        ENDED
    }

}
