/*
 * Builds audience-measurement payloads from a MediaAsset, an IMA Ad and ExoPlayer state, and hands
 * them to a com.gemius.sdk.stream Player. Every public method does nothing when cimPlayer is null.
 * Each one catches any Exception and passes it to exception() instead of throwing. Program and
 * event calls derive the same program id: the asset's configured programId, or else the last 64
 * characters of its URI string. That keeps newProgram and programEvent keyed alike for one asset.
 * Values configured on the asset take priority over values read from the player.
 */
package com.dratarel.agno.agnoplayer.player.cim

import android.content.Context
import com.dratarel.agno.agnoplayer.player.MediaAsset
import com.dratarel.agno.agnoplayer.player.RemoteMediaType
import com.dratarel.agno.agnoplayer.player.exoplayer.TrackInfoResolver
import com.dratarel.agno.agnoplayer.player.mediasource.MediaSourceResolver
import com.dratarel.agno.agnoplayer.util.exception
import com.gemius.sdk.stream.AdData
import com.gemius.sdk.stream.EventProgramData
import com.gemius.sdk.stream.Player
import com.gemius.sdk.stream.ProgramData
import com.google.ads.interactivemedia.v3.api.Ad
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.Player as ExoPlayer

class CimTracker(
    private val trackInfoResolver: TrackInfoResolver,
    private val mediaSourceResolver: MediaSourceResolver,
    val context: Context
) {

    /**
     * Reports audio-only if any of three sources says so: a remote type of AUDIO, the track
     * selector's tracks, or the URI itself. The || chain stops at the first true, so later
     * resolvers are not consulted.
     */
    private fun isAudioOnlyAsset(
        asset: MediaAsset,
        selector: DefaultTrackSelector
    ): Boolean {
        return (asset.remoteMediaType == RemoteMediaType.AUDIO
                || trackInfoResolver.isAudioOnly(selector)
                || mediaSourceResolver.isUriAudio(asset.uri, context))
    }

    fun onNewAdData(
        cimPlayer: Player?,
        ad: Ad,
        mediaAsset: MediaAsset?,
    ) {
        try {
            cimPlayer?.let {
                val id = ad.adId
                val adData = AdData()
                adData.name = ad.title
                // The IMA ad duration is in seconds as a Double, so toInt truncates it, e.g. 15.7
                // becomes 15.
                adData.duration = ad.duration.toInt()
                mediaAsset?.cimData?.adData?.convertAgnoAdTypeToCIMAdType()?.let {
                    adData.adType = it
                }

                mediaAsset?.cimData?.adData?.CampaignClassification?.let {
                    adData.campaignClassification = it
                }

                // The ad content type is a MIME string such as "audio/mpeg", matched
                // case-insensitively. A null or non-audio type falls back to Video.
                adData.adFormat = if (ad.contentType?.contains("Audio", ignoreCase = true) == true) {
                    AdFormat.Audio().value
                } else {
                    AdFormat.Video().value
                }

                // Quality is built from the VAST media size, e.g. 1280 and 720 give "1280x720".
                adData.quality = ad.vastMediaWidth.toString() + "x" + ad.vastMediaHeight.toString()
                mediaAsset?.cimData?.adData?.resolution?.let {
                    adData.resolution = it
                }
                it.newAd(id, adData)
            }
        } catch (e: Exception) {
            exception(CimTracker::class.java.simpleName, e)
        }
    }

    fun onNewProgramData(
        cimPlayer: Player?,
        player: ExoPlayer?,
        mediaAsset: MediaAsset,
        trackSelector: DefaultTrackSelector
    ) {
        try {
            cimPlayer?.let {
                // A URI shorter than 64 characters is used whole.
                val programId =
                    mediaAsset.cimData?.playerData?.programId
                        ?: mediaAsset.uri.toString().takeLast(64)
                val programData = ProgramData().apply {
                    name = mediaAsset.title
                    // Duration is sent in seconds. The asset's millisecond duration wins (125500
                    // gives 125). A live window gives -1. Otherwise the player duration is used,
                    // or 0 with no player.
                    duration = when {
                        mediaAsset.duration != null -> {
                            (mediaAsset.duration!! / 1000).toInt()
                        }
                        player?.isCurrentWindowLive == true -> {
                            -1
                        }
                        else -> {
                            ((player?.duration ?: 0) / 1000).toInt()
                        }
                    }
                    programType = if (isAudioOnlyAsset(mediaAsset, trackSelector)) {
                        ProgramData.ProgramType.AUDIO
                    } else {
                        ProgramData.ProgramType.VIDEO
                    }
                    // 2 = live, 1 = on demand
                    transmissionType = when {
                        // A known remote media type decides the transmission type before the
                        // player's live flag is checked.
                        mediaAsset.remoteMediaType != null ->
                            CimPlayerData.getTransmissionTypeFromRemoteType(mediaAsset.remoteMediaType!!)
                        player?.isCurrentWindowLive == true ->
                            2
                        else ->
                            1
                    }
                    // Optional fields are assigned only when present, so the SDK's own defaults
                    // stay in place otherwise.
                    mediaAsset.cimData?.playerData?.transmissionChannel?.let {
                        transmissionChannel = it
                    }
                    mediaAsset.cimData?.playerData?.transmissionStartTime?.let {
                        transmissionStartTime = it
                    }
                    mediaAsset.cimData?.playerData?.programThematicCategory?.let {
                        programThematicCategory = it
                    }
                    mediaAsset.cimData?.playerData?.series?.let {
                        series = it
                    }
                    mediaAsset.cimData?.playerData?.programSeason?.let {
                        programSeason = it
                    }
                    mediaAsset.cimData?.playerData?.programPartialName?.let {
                        programPartialName = it
                    }
                    mediaAsset.cimData?.playerData?.programProducer?.let {
                        programProducer = it
                    }
                    mediaAsset.cimData?.playerData?.typology?.let {
                        typology = it
                    }
                    mediaAsset.cimData?.playerData?.externalPremiereDate?.let {
                        externalPremiereDate = it
                    }
                    mediaAsset.cimData?.playerData?.quality?.let {
                        quality = it
                    }
                    mediaAsset.cimData?.playerData?.resolution?.let {
                        resolution = it
                    }
                    // Every configured custom parameter is forwarded as a key and value pair.
                    mediaAsset.cimData?.playerData?.customParameters?.forEach {
                        addCustomParameter(it.key, it.value)
                    }
                }
                it.newProgram(programId, programData)
            }
        } catch (e: Exception) {
            exception(CimTracker::class.java.simpleName, e)
        }
    }

    fun onNewProgramEvent(
        cimPlayer: Player?,
        mediaAsset: MediaAsset?,
        player: ExoPlayer?,
        eventType: Player.EventType,
        volume: Int? = null,
        resolution: String? = null
    ) {
        try {
            // Without both an asset and a CIM player the event is dropped silently.
            if (mediaAsset != null && cimPlayer != null) {
                // Send program new event
                val programId =
                    mediaAsset.cimData?.playerData?.programId
                        ?: mediaAsset.uri.toString().takeLast(64)
                // The content position is sent in seconds, or 0 when there is no player.
                val currentPosition = ((player?.contentPosition ?: 0L) / 1000).toInt()
                val eventProgramData = EventProgramData().apply {
                    // Autoplay reflects playWhenReady at the moment of the event, and is false
                    // when there is no player.
                    autoPlay = player?.playWhenReady ?: false
                    // Unlike the other optional fields, partID is assigned even when it is null.
                    partID = mediaAsset.cimData?.playerData?.partId
                    // Resolution and volume only override the defaults when the caller passes
                    // them.
                    if (resolution != null) {
                        this.resolution = resolution
                    }
                    if (volume != null) {
                        this.volume = volume
                    }
                }
                cimPlayer.programEvent(
                    programId,
                    currentPosition,
                    eventType,
                    eventProgramData
                )
            }
        } catch (e: Exception) {
            exception(CimTracker::class.java.simpleName, e)
        }
    }
}
