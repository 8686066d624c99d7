/*
 * Forwards every analytics event to a Google Analytics tracker as an event hit, but only while the
 * holder has a player item; with none, the event is dropped.
 */
package com.dratarel.agno.agnoplayer.analytics.google

import android.content.Context
import com.dratarel.agno.agnoplayer.analytics.AnalyticsEventListener
import com.dratarel.agno.agnoplayer.analytics.Event
import com.dratarel.agno.agnoplayer.data.model.AssetType
import com.dratarel.agno.agnoplayer.player.PlayerItemHolder
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker

class GoogleAnalyticsListener(context: Context, trackingId: String) : AnalyticsEventListener {
  private var tracker: Tracker = GoogleAnalytics.getInstance(context).newTracker(trackingId)

  override fun onEvent(event: Event, playerItemHolder: PlayerItemHolder) {
    playerItemHolder.playerItem?.let { playerItem ->
      val builder = HitBuilders.EventBuilder()
      // An isLive value of true gives "live" whatever the asset type. Otherwise LIVE, AUDIO and
      // VOD give "live", "podcast" and "video", and any other or null type gives "unknown".
      val type = if (playerItem.isLive == true) {
        "live"
      } else {
        when (playerItem.assetType) {
          AssetType.LIVE -> "live"
          AssetType.AUDIO -> "podcast"
          AssetType.VOD -> "video"
          else -> "unknown"
        }
      }
      // The action is the event's name, and the label is the item title, or the identifier when
      // the title is null.
      builder
        .setCategory(type)
        .setAction(event.name)
        .setLabel(playerItem.itemTitle ?: playerItem.identifier)
      tracker.send(builder.build())
    }
  }
}
