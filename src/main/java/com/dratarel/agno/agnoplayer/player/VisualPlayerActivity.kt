package com.dratarel.agno.agnoplayer.player

/**
 * Interface definition for a callback to be invoked when activity window state changes.
 */
interface VisualPlayerActivity {

    /**
     * Called when the activity has entered or exited Picture-in-Picture mode.
     */
    fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean)

    /**
     * Called when full screen mode has been triggered.
     */
    fun onFullScreenChanged(isFullScreen: Boolean)

    /**
     * Called to determine if Picture-in-Picture is available.
     */
    fun canEnterPictureInPicture(): Boolean
}
