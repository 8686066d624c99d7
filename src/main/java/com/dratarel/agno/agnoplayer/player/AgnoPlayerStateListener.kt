/*
 * Callback for playback state changes, reported as AgnoPlayerPlaybackState integers rather than
 * ExoPlayer's.
 */
package com.dratarel.agno.agnoplayer.player

/**
 * state is one of the AgnoPlayerPlaybackState values.
 */
interface AgnoPlayerStateListener {
    fun onPlayerStateChange(state: Int)
}
