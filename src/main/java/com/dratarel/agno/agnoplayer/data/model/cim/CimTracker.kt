/*
 * Maps player items, IMA ads and ExoPlayer state into the stream SDK's AdData, ProgramData and
 * EventProgramData, and hands them to an SDK Player passed in on each call. Nothing is kept
 * between calls except the injected resolvers and context. Every public method does nothing when
 * that SDK player is null, and logs any exception raised while building or sending data instead of
 * throwing it. Program events use the same identifier rule as onNewProgramData, so an event refers
 * to the program announced for that item.
 */
package com.dratarel.agno.agnoplayer.data.model.cim

import android.content.Context
import android.net.Uri
import com.dratarel.agno.agnoplayer.data.model.AssetType
import com.dratarel.agno.agnoplayer.data.model.PlayerItem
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
     * True when any of three checks says audio: the item's asset type, an audio-only track
     * selection, or the resolver's reading of the source URI. The checks run left to right and
     * stop at the first true, and a missing source counts as false through the == true comparison.
     */
    private fun isPlayingAudioFile(
        playerItem: PlayerItem,
        trackSelector: DefaultTrackSelector
    ): Boolean {
        return (playerItem.assetType == AssetType.AUDIO ||
                trackInfoResolver.isAudioOnly(trackSelector)
                || playerItem.playerItemSource?.let { source ->
            val uri = Uri.parse(source.src)
            mediaSourceResolver.isUriAudio(uri, context)
        } == true)
    }


    fun onNewAdData(
        cimPlayer: Player?, ad: Ad, playerItem: PlayerItem?,
    ) {
        cimPlayer?.run {
            try {
                val adItemIdentifier = ad.adId
                val newAdData = AdData().apply {
                    name = ad.title
                    // IMA reports duration in seconds as a double, and toInt truncates it, so 15.7
                    // becomes 15.
                    duration = ad.duration.toInt()
                    // Item-level ad settings are copied only when present, so the SDK object keeps
                    // its own values otherwise.
                    playerItem?.cimData?.adData?.convertAgnoAdTypeToCIMAdType()?.let {
                        adType = it
                    }
                    playerItem?.cimData?.adData?.campaignClassification?.let {
                        campaignClassification = it
                    }
                    // The content type picks the format: "audio/mpeg" contains "Audio" when case
                    // is ignored and gives Audio, while null or "video/mp4" gives Video.
                    adFormat = if (ad.contentType == null) {
                        AdFormat.Video().value
                    } else {
                        if (ad.contentType!!.contains("Audio", ignoreCase = true)) {
                            AdFormat.Audio().value
                        } else {
                            AdFormat.Video().value
                        }
                    }
                    // Quality is the width and height of the selected VAST media, for example
                    // 1280x720.
                    quality = "${ad.vastMediaWidth}x${ad.vastMediaHeight}"
                    playerItem?.cimData?.adData?.resolution?.let {
                        resolution = it
                    }

                }

                newAd(adItemIdentifier, newAdData)
            } catch (ex: Exception) {
                exception(TAG, ex)
            }
        }
    }

    fun onNewProgramData(
        cimPlayer: Player?,
        player: ExoPlayer?,
        playerItem: PlayerItem,
        trackSelector: DefaultTrackSelector
    ) {
        cimPlayer?.run {
            try {
                // Without a configured program id, the last 64 characters of the item identifier are used
                val itemIdentifier = playerItem.cimData?.playerData?.programId
                    ?: playerItem.identifier.takeLast(64)

                val data = ProgramData().apply {
                    name = playerItem.itemTitle
                    // Player duration is in milliseconds and is cut to whole seconds, so 125400
                    // becomes 125, and no player gives 0.
                    duration = ((player?.duration ?: 0L) / 1000).toInt()
                    programType = if (isPlayingAudioFile(
                            playerItem,
                            trackSelector,
                        )
                    ) ProgramData.ProgramType.AUDIO else ProgramData.ProgramType.VIDEO
                    // A value mapped from the asset type wins. When there is none, a live current
                    // item gives 2 and anything else, including a null player, gives 1.
                    transmissionType = playerItem.assetType?.let {
                        CimPlayerData.getTransmissionTypeFromAssetType(it)
                    } ?: if (player?.isCurrentMediaItemLive == true) 2 else 1


                    playerItem.cimData?.playerData?.transmissionChannel?.let {
                        transmissionChannel = it
                    }

                    playerItem.cimData?.playerData?.transmissionStartTime?.let {
                        transmissionStartTime = it
                    }

                    playerItem.cimData?.playerData?.programThematicCategory?.let {
                        programThematicCategory = it
                    }


                    playerItem.cimData?.playerData?.series?.let {
                        series = it
                    }
                    playerItem.cimData?.playerData?.programSeason?.let {
                        programSeason = it
                    }
                    playerItem.cimData?.playerData?.programPartialName?.let {
                        programPartialName = it
                    }
                    playerItem.cimData?.playerData?.programProducer?.let {
                        programProducer = it
                    }
                    playerItem.cimData?.playerData?.typology?.let {
                        typology = it
                    }
                    playerItem.cimData?.playerData?.externalPremiereDate?.let {
                        externalPremiereDate = it
                    }

                    playerItem.cimData?.playerData?.quality?.let {
                        quality = it
                    }



                    playerItem.cimData?.playerData?.resolution?.let {
                        resolution = it
                    }

                    // Each custom parameter entry is forwarded by its key and value.
                    playerItem.cimData?.playerData?.customParameters?.forEach {
                        addCustomParameter(it.key, it.value)
                    }

                }
                newProgram(itemIdentifier, data)
            } catch (ex: Exception) {
                exception(TAG, ex)
            }
        }
    }

    fun onNewProgramEvent(
        cimPlayer: Player?,
        playerItem: PlayerItem?,
        player: ExoPlayer?,
        eventType: Player.EventType,
        volume: Int? = null,
        resolution: String? = null
    ) {
        // A null item returns before touching the SDK, because there is nothing to build the
        // identifier from.
        if (playerItem == null) {
            return
        }
        cimPlayer?.run {
            try {
                // This must stay identical to the identifier in onNewProgramData so that events
                // attach to that program.
                val itemIdentifier = playerItem.cimData?.playerData?.programId
                    ?: playerItem.identifier.takeLast(64)
                // During an ad this is still the content position, turned into whole seconds, so
                // 42900 ms gives 42.
                val position = ((player?.contentPosition ?: 0L) / 1000).toInt()
                val playerData = EventProgramData()
                // autoPlay is true only when playWhenReady is true, and a null player gives false.
                playerData.autoPlay = player?.playWhenReady == true
                playerData.partID = playerItem.cimData?.playerData?.partId
                // Resolution and volume are optional for each event and are left unset when they
                // are not passed.
                if (resolution != null) {
                    playerData.resolution = resolution
                }
                if (volume != null) {
                    playerData.volume = volume
                }
                programEvent(itemIdentifier, position, eventType, playerData)
            } catch (ex: Exception) {
                exception(TAG, ex)
            }
        }
    }

    companion object {
        private val TAG: String = CimTracker::class.java.simpleName
    }
}
