/*
 * Holds one player session's playback settings, the item they belong to, and the identifiers
 * already counted as unique plays. It is scoped to the owner and session key, so it outlives the
 * player across configuration changes.
 */
package com.dratarel.agno.agnoplayer.player.exoplayer

import androidx.lifecycle.ViewModel
import com.dratarel.agno.agnoplayer.player.AgnoMediaPlayerSettings

/**
 * Keeps the playback settings of a player session across configuration changes of its host.
 */
internal class AgnoExoMediaPlayerViewModel : ViewModel() {
    val settings = AgnoMediaPlayerSettings()

    /** Identifier of the item the settings belong to; a different item starts from the beginning. */
    var itemIdentifier: String? = null

    /** Identifiers that were already reported as a unique play in this session. */
    val playedIdentifiers = mutableSetOf<String>()
}
