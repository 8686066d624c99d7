/*
 * Mutable holder of player state: volume and currentWindow start at -1, and castVolume starts at
 * 1.
 */
package com.dratarel.agno.agnoplayer.player

data class AgnoMediaPlayerSettings(
    var volume: Float = -1F,
    var playWhenReady: Boolean = false,
    var currentWindow: Int = -1,
    var playbackPosition: Long = 0,
    var isFullScreen: Boolean = false,
    var inPictureInPictureMode: Boolean = false,
    var castVolume: Float = 1f
)
