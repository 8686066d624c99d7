/*
 * Callback for playback errors; either argument may be null.
 */
package com.dratarel.agno.agnoplayer.player

interface AgnoErrorListener {
    fun onError(message: String?, throwable: Throwable?)
}
