/*
 * The calls carry no arguments or results; the implementing player alone decides their effects.
 */
package com.dratarel.agno.agnoplayer.player.ui

/**
 * What the mini player and the expanded player ask of the player that drives them.
 */
interface ViewAction {
    fun play()
    fun pause()
    fun closeExpandedOverlay()
    fun closeMiniPlayer()
    fun openExpandedOverlay()
}
