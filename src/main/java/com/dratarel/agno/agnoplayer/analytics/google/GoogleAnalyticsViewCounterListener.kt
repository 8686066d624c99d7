package com.dratarel.agno.agnoplayer.analytics.google

import android.content.Context
import com.dratarel.agno.agnoplayer.analytics.AnalyticsEventListener
import com.dratarel.agno.agnoplayer.analytics.Event
import com.dratarel.agno.agnoplayer.analytics.viewcounter.ViewCounterDataRepository
import com.dratarel.agno.agnoplayer.player.PlayerItemHolder
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker

/**
 * This listener is provided for convenience. It tracks every 'UniquePlay' event sent by the
 * analytics and, when the played item has a non-blank brand name, increments the view count
 * stored for that brand name. Then, it sends the updated count as an event to the Google
 * analytics service.
 */
class GoogleAnalyticsViewCounterListener(private val context: Context, trackingId: String) : AnalyticsEventListener {
  private var tracker: Tracker = GoogleAnalytics.getInstance(context).newTracker(trackingId)

  /**
   * The repository is only created on the first UniquePlay whose item has a non-blank brand name.
   */
  private val viewCounterRepository: ViewCounterDataRepository by lazy { ViewCounterDataRepository(context) }

  override fun onEvent(event: Event, playerItemHolder: PlayerItemHolder) {
    if (event is Event.UniquePlay) {
      playerItemHolder.playerItem?.brandName?.let { brandName ->
        if (brandName.isBlank()) {
          return@let
        }
        // Counts are keyed by the trimmed name, so " News " and "News" share one count.
        val trimmedBrandName = brandName.trim()
        // The hit carries the count after this increment, not the previous one.
        val currentCount = viewCounterRepository.incrementViewCount(trimmedBrandName)
        val eventInfo =
          HitBuilders.EventBuilder()
            .setCategory("AgnoPlayerSDK-Android")
            .setAction("view-counting")
            .setLabel(trimmedBrandName)
            .setValue(currentCount.toLong())

        tracker.send(eventInfo.build())
      }
    }
  }
}
