/*
 * Callback contract that receives playback events as plain integer codes through onEvent.
 */
package com.dratarel.agno.agnoplayer.player

interface AgnoPlayerPlaybackEventListener {
    fun onEvent(event: Int)
}
