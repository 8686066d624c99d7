/*
 * Single process-wide audio player that streams an article URL, tracks playback as a State and
 * pushes each change to at most three listeners. readArticle lazily creates the MediaPlayer and
 * prepares it asynchronously, and the prepared listener starts playback. resumePending ties pause
 * to resume, and release drops the player and listeners so the next readArticle builds a fresh
 * one.
 */
package nl.peldalio.detail

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import java.util.ArrayDeque

object TGMediaPlayerManager {
    private var mediaPlayer: MediaPlayer? = null
    private var resumePending: Boolean = false
    private var loaded = false
    private val stateListeners = ArrayDeque<(state: State) -> Unit>()

    /**
     * Each assignment notifies listeners in insertion order on the caller's thread, even when the
     * value is unchanged.
     */
    var currentState: State = State.INITIAL
        set(value) {
            field = value
            stateListeners.forEach { it(value) }
        }
        get() = field

    private fun setUpPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer().apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    setAudioAttributes(
                            AudioAttributes.Builder()
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .build()
                    )
                } else {
                    @Suppress("DEPRECATION")
                    setAudioStreamType(AudioManager.STREAM_MUSIC)
                }
            }
        }
        // Listeners are re-attached on every call, and the prepared listener captures this player
        // instance so it starts the right one.
        with(mediaPlayer) {
            this?.setOnPreparedListener(MediaPlayerPreparedListener(this))
            this?.setOnCompletionListener(MediaPlayerCompletionListener)
            this?.setOnErrorListener(MediaPlayerErrorListener)
        }
    }

    fun addStateListener(listener: (state: State) -> Unit) {
        // keep at most three listeners, dropping the oldest one
        if (stateListeners.size >= 3) stateListeners.pollFirst()
        stateListeners.offer(listener)
    }

    val isPlaying: Boolean
        get() = mediaPlayer?.isPlaying ?: false

    var isLoaded: Boolean
        get() = loaded
        set(value) {
            loaded = value
        }

    fun pause() {
        if (isPlaying) {
            // State is published before the player actually pauses, so listeners run while it is
            // still playing.
            currentState = State.PAUSED
            mediaPlayer?.pause()
            resumePending = true
        }
    }

    fun readArticle(articleUrl: String) {
        try {
            loaded = false
            setUpPlayer()
            currentState = State.LOADING
            mediaPlayer?.apply {
                // Reset clears any earlier source so setDataSource is allowed on a reused player;
                // a failure here becomes ERROR, while later asynchronous failures arrive through
                // MediaPlayerErrorListener.
                reset()
                setDataSource(articleUrl)
                prepareAsync()
            }
        } catch (exception: Exception) {
            currentState = State.ERROR
        }
    }

    fun release() {
        stateListeners.clear()
        mediaPlayer?.release()
        mediaPlayer = null
        resumePending = false
    }

    /**
     * Removal uses equality, so callers must pass the same function instance they added.
     */
    fun removeStateListener(listener: (state: State) -> Unit) {
        stateListeners.remove(listener)
    }

    fun reset() {
        currentState = State.RESET
        mediaPlayer?.reset()
        resumePending = false
        loaded = false
        currentState = State.INITIAL
    }

    fun resume() {
        if (resumePending) {
            start()
        }
    }

    fun start() {
        if (mediaPlayer != null && mediaPlayer?.isPlaying == false) {
            resumePending = false
            mediaPlayer?.start()
            currentState = State.PLAYING
        }
    }

    enum class State {
        INITIAL, LOADING, ERROR, PLAYING, PAUSED, RESET, ENDED,
    }
}
