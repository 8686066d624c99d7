/*
 * Reports each ad request as an AdRequest analytics event for the held player item; the request's
 * contents are not read.
 */
package com.dratarel.agno.agnoplayer.analytics.ad

import com.dratarel.agno.agnoplayer.analytics.AnalyticsEventListener
import com.dratarel.agno.agnoplayer.analytics.Event
import com.dratarel.agno.agnoplayer.player.PlayerItemHolder
import com.google.ads.interactivemedia.v3.api.AdsRequest

internal class AdRequestEventListener(
  private val listener: AnalyticsEventListener,
  private val playerItemHolder: PlayerItemHolder,
) {

  fun onAdRequest(request: AdsRequest) {
    listener.onEvent(Event.AdRequest(), playerItemHolder)
  }
}
