/*
 * Adapts ExoPlayer's Player.Listener to AgnoPlayerStateListener by translating every playback
 * state change through toAgnoState and forwarding it. toAgnoState is also used directly to answer
 * state queries. Any ExoPlayer state it does not map, including STATE_IDLE, becomes STATE_IDLE.
 */
package com.dratarel.agno.agnoplayer.player

import com.google.android.exoplayer2.Player

/**
 * Hands ExoPlayer's playback states on as AgnoPlayerPlaybackState values, whose numbers differ.
 */
internal class ExoPlayerStateListener(
    private val listener: AgnoPlayerStateListener,
) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        listener.onPlayerStateChange(toAgnoState(playbackState))
    }

    companion object {
        fun toAgnoState(exoState: Int): Int = when (exoState) {
            Player.STATE_BUFFERING -> AgnoPlayerPlaybackState.STATE_BUFFERING
            Player.STATE_READY -> AgnoPlayerPlaybackState.STATE_READY
            Player.STATE_ENDED -> AgnoPlayerPlaybackState.STATE_ENDED
            else -> AgnoPlayerPlaybackState.STATE_IDLE
        }
    }
}
