/*
 * Turns IMA ad error callbacks into analytics events for the held player item. Every error first
 * goes out as AdError carrying the error's text, and the two VAST load timeout codes also send
 * AdTimeout.
 */
package com.dratarel.agno.agnoplayer.analytics.ad

import android.util.Log
import com.dratarel.agno.agnoplayer.analytics.AnalyticsEventListener
import com.dratarel.agno.agnoplayer.analytics.Event
import com.dratarel.agno.agnoplayer.player.PlayerItemHolder
import com.google.ads.interactivemedia.v3.api.AdError
import com.google.ads.interactivemedia.v3.api.AdErrorEvent

internal class AdErrorListener(
  private val listener: AnalyticsEventListener,
  private val playerItemHolder: PlayerItemHolder,
) : AdErrorEvent.AdErrorListener {

  override fun onAdError(adErrorEvent: AdErrorEvent) {
    listener.onEvent(Event.AdError(adErrorEvent.error.toString()), playerItemHolder)
    when (adErrorEvent.error.errorCode) {
      AdError.AdErrorCode.VAST_LOAD_TIMEOUT -> {
        listener.onEvent(Event.AdTimeout(), playerItemHolder)
      }
      AdError.AdErrorCode.VAST_MEDIA_LOAD_TIMEOUT -> {
        listener.onEvent(Event.AdTimeout(), playerItemHolder)
      }
      else -> {
        // Other codes send no extra event; they are only written to the debug log.
        Log.d(AdErrorListener::class.java.name, " Ad error code " + adErrorEvent.error.errorCode)
      }
    }
  }
}
