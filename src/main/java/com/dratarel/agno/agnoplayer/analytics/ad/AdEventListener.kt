/*
 * Maps IMA ad events to analytics events and, when a Gemius stream player is set, to Gemius ad
 * events as well. onAdEvent switches on the event type. Most types send one event to the
 * AnalyticsEventListener, and some also call sendAdEvent, which builds EventAdData from the ad's
 * pod info and the item's cim ad data. exoPlayer is a public var that may be attached after
 * construction; it supplies the fallback content id and the content position.
 */
package com.dratarel.agno.agnoplayer.analytics.ad

import android.util.Log
import com.dratarel.agno.agnoplayer.analytics.AnalyticsEventListener
import com.dratarel.agno.agnoplayer.analytics.Event
import com.dratarel.agno.agnoplayer.data.model.PlayerItem
import com.dratarel.agno.agnoplayer.data.model.cim.CimTracker
import com.dratarel.agno.agnoplayer.player.PlayerItemHolder
import com.gemius.sdk.stream.EventAdData
import com.gemius.sdk.stream.Player
import com.google.ads.interactivemedia.v3.api.AdEvent

internal class AdEventListener(
  private val listener: AnalyticsEventListener,
  private val cimTracker: CimTracker,
  private var cimPlayer: Player? = null,
  var exoPlayer: com.google.android.exoplayer2.Player? = null,
  private val playerItemHolder: PlayerItemHolder
) : AdEvent.AdEventListener {

  /**
   * Reports the ad on this Gemius player only when an id, a player item and an ad are all present;
   * otherwise it silently does nothing.
   */
  private fun Player.sendAdEvent(
    adEvent: AdEvent,
    type: Player.EventType,
    playerItem: PlayerItem?,
    exoPlayer: com.google.android.exoplayer2.Player?
  ) {
    // Prefers the programme id from the cim player data, falling back to the current media item's
    // id cut to its last 64 characters. For example, a 100-character mediaId keeps characters 37
    // to 100.
    val id = playerItem?.cimData?.playerData?.programId
      ?: exoPlayer?.currentMediaItem?.mediaId?.takeLast(64)
    val ad = adEvent.ad
    if (id != null && playerItem != null && ad != null) {
      val guid: String = ad.adId
      // Content position is in milliseconds, narrowed to Int, and 0 when no ExoPlayer is attached.
      val position = exoPlayer?.contentPosition?.toInt() ?: 0
      val eventAdData = EventAdData()
      eventAdData.setAutoPlay(true)
      eventAdData.setAdPosition(ad.adPodInfo.adPosition)
      eventAdData.setBreakSize(ad.adPodInfo.totalAds)
      eventAdData.setResolution(playerItem.cimData?.adData?.resolution)
      this.adEvent(id, guid, position, type, eventAdData)
    }
  }

  override fun onAdEvent(adEvent: AdEvent) {
    // A missing ad (isLinear null) counts as NON_LINEAR; adType is only used by the AdBegin event
    // under STARTED.
    val adType: AdType = when (adEvent.ad?.isLinear) {
      true -> AdType.LINEAR
      else -> AdType.NON_LINEAR
    }
    val playerItem = playerItemHolder.playerItem
    when (adEvent.type) {
      AdEvent.AdEventType.AD_BREAK_ENDED -> {
        listener.onEvent(Event.AdBreakEnd(), playerItemHolder)
      }
      AdEvent.AdEventType.AD_BREAK_STARTED -> {
        listener.onEvent(Event.AdBreakBegin(), playerItemHolder)
        cimPlayer?.sendAdEvent(adEvent, Player.EventType.BREAK, playerItem, exoPlayer)
      }
      AdEvent.AdEventType.COMPLETED -> {
        listener.onEvent(Event.AdEnd(), playerItemHolder)
        cimPlayer?.sendAdEvent(adEvent, Player.EventType.COMPLETE, playerItem, exoPlayer)
      }
      AdEvent.AdEventType.FIRST_QUARTILE -> listener.onEvent(
        Event.AdFirstQuartile(),
        playerItemHolder
      )
      AdEvent.AdEventType.LOG -> {
        // A LOG event whose ad data reports type adPlayError with errorCode "402" is sent as
        // AdTimeout instead of AdLog.
        if (adEvent.adData["type"] == "adPlayError" && adEvent.adData["errorCode"] == "402") {
          listener.onEvent(Event.AdTimeout(), playerItemHolder)
        } else {
          listener.onEvent(Event.AdLog(), playerItemHolder)
        }
      }
      AdEvent.AdEventType.MIDPOINT -> listener.onEvent(Event.AdMidPoint(), playerItemHolder)
      // Pausing and buffering reach only Gemius; no analytics event is sent for them.
      AdEvent.AdEventType.PAUSED -> {
        cimPlayer?.sendAdEvent(adEvent, Player.EventType.PAUSE, playerItem, exoPlayer)
      }
      AdEvent.AdEventType.SKIPPED -> {
        listener.onEvent(Event.AdSkip(), playerItemHolder)
        cimPlayer?.sendAdEvent(adEvent, Player.EventType.SKIP, playerItem, exoPlayer)
      }
      // The order is AdBegin, then cimTracker receives the new ad (only when both the ad and
      // cimPlayer exist), then AdImpression, then the Gemius PLAY event.
      AdEvent.AdEventType.STARTED -> {
        listener.onEvent(Event.AdBegin(ad = adType), playerItemHolder)
        adEvent.ad?.let { ad -> this.cimPlayer?.let { cimTracker.onNewAdData(it, ad, playerItem) } }

        listener.onEvent(Event.AdImpression(), playerItemHolder)
        cimPlayer?.sendAdEvent(adEvent, Player.EventType.PLAY, playerItem, exoPlayer)
      }
      AdEvent.AdEventType.THIRD_QUARTILE -> listener.onEvent(
        Event.AdThirdQuartile(),
        playerItemHolder
      )
      AdEvent.AdEventType.AD_PROGRESS -> {
        // Progress updates are not tracked.
      }
      AdEvent.AdEventType.AD_BUFFERING -> {
        cimPlayer?.sendAdEvent(adEvent, Player.EventType.BUFFER, playerItem, exoPlayer)
      }

      AdEvent.AdEventType.AD_BREAK_FETCH_ERROR -> {
        listener.onEvent(Event.AdBreakFetchError(), playerItemHolder)
      }

      AdEvent.AdEventType.LOADED -> {
        listener.onEvent(Event.AdLoaded(), playerItemHolder)
      }

      else -> {
        // Any unhandled type is only logged, first its name and then a fixed message; no analytics
        // event is sent.
        Log.d(AdEventListener::class.java.name, adEvent.type.toString())

        Log.d(AdEventListener::class.java.name, "Unknown Ad Event")
      }
    }
  }
}
