/*
 * Callback through which analytics events reach a listener, together with the item's holder.
 */
package com.dratarel.agno.agnoplayer.analytics

import com.dratarel.agno.agnoplayer.player.PlayerItemHolder

interface AnalyticsEventListener {
    fun onEvent(event: Event, playerItemHolder: PlayerItemHolder)
}
