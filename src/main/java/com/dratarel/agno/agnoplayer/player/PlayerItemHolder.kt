/*
 * Exposes the current PlayerItem, which may be null; analytics events are passed one of these.
 */
package com.dratarel.agno.agnoplayer.player

import com.dratarel.agno.agnoplayer.data.model.PlayerItem

interface PlayerItemHolder {
    val playerItem: PlayerItem?
}
