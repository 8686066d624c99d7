/*
 * Maps media session playback states onto the few states that the podcast screens show.
 */
package nl.peldalio.player

import android.support.v4.media.session.PlaybackStateCompat

/**
 * What the podcast screens show for the player: nothing loaded, loading, playing, paused or failed.
 */
enum class PodcastStreamState {
    NONE,
    LOADING,
    AUDIO_PLAYING,
    AUDIO_PAUSED,
    ERROR,
}

/**
 * Fast forwarding and rewinding count as playing, and a stopped player counts as paused; any state
 * not listed here, such as none, falls back to NONE.
 */
fun PlaybackStateCompat.toPlaybackState(): PodcastStreamState = when (state) {
    PlaybackStateCompat.STATE_PLAYING, PlaybackStateCompat.STATE_FAST_FORWARDING,
    PlaybackStateCompat.STATE_REWINDING -> PodcastStreamState.AUDIO_PLAYING
    PlaybackStateCompat.STATE_BUFFERING, PlaybackStateCompat.STATE_CONNECTING -> PodcastStreamState.LOADING
    PlaybackStateCompat.STATE_PAUSED, PlaybackStateCompat.STATE_STOPPED -> PodcastStreamState.AUDIO_PAUSED
    PlaybackStateCompat.STATE_ERROR -> PodcastStreamState.ERROR
    else -> PodcastStreamState.NONE
}
