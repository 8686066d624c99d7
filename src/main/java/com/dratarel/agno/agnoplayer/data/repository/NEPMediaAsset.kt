/*
 * Maps a NEP media asset, parsed from JSON by Moshi, into the player's MediaData model.
 * toMediaData copies the descriptive fields into MediaMetaData and pulls a few values out of the
 * key/value metadata list. It then turns every adaptive and progressive location into a Source.
 * For S1 providers each source URL is kept as received; otherwise it is rebuilt through
 * getTMGStreamingUrl for the given Environment and passed to the repository's resolveRedirectUrl.
 */
package com.dratarel.agno.agnoplayer.data.repository

import android.net.Uri
import com.dratarel.agno.agnoplayer.data.model.PlayerItemMetadata
import com.dratarel.agno.agnoplayer.data.model.Thumbnails
import com.dratarel.agno.agnoplayer.data.model.media.LocationData
import com.dratarel.agno.agnoplayer.data.model.media.MediaData
import com.dratarel.agno.agnoplayer.data.model.media.MediaMetaData
import com.dratarel.agno.agnoplayer.data.model.media.ProgressiveLocation
import com.dratarel.agno.agnoplayer.data.model.media.Source
import com.dratarel.agno.agnoplayer.player.Environment
import com.dratarel.agno.agnoplayer.util.remotemedia.getStreamingConfigFromUri
import com.dratarel.agno.agnoplayer.util.remotemedia.toStreamingProtocol
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NEPMediaAsset(
    val id: String,
    val account: String,
    @Json(name = "audioonly") val audioOnly: Boolean,
    val live: Boolean?,
    val title: String?,
    val description: String?,
    val poster: String?,
    @Json(name = "datecreated") val dateCreated: String?,
    val duration: Long,
    @Json(name = "adtag") val adTag: String?,
    @Json(name = "previewthumbnails") val previewThumbnails: Thumbnails?,
    val locations: NEPLocationData,
    val metadata: List<PlayerItemMetadata> = emptyList(),
    val keywords: List<String>? = null,
    @Json(name = "publishedstart") val publishedStart: String? = null
) {
    fun toMediaData(mediaRepository: NEPMediaRepository, isS1Provider: Boolean, environment: Environment): MediaData {
        // Each metadata value comes from the first entry whose key matches exactly, so any later
        // duplicates are ignored and a missing key yields null. Noads becomes true only for "true"
        // in any letter case, and live defaults to false when null.
        val mediaMetaData = MediaMetaData(
            audioOnly = this.audioOnly,
            dateCreated = this.dateCreated,
            datePublishStart = this.publishedStart,
            description = this.description,
            duration = this.duration,
            keywords = this.keywords,
            live = this.live ?: false,
            poster = this.poster,
            samVersion = this.metadata.firstOrNull { it.key == "sam-version" }?.value,
            seriesName = this.metadata.firstOrNull { it.key == "Series_Name" }?.value,
            noAds = this.metadata.firstOrNull { it.key == "Noads" }?.value?.toBoolean(),
            title = this.title

        )

        val adaptiveSources = this.locations.adaptive.map { nepAdaptiveMedia ->
            val sourceUrl =
                if (isS1Provider) {
                    nepAdaptiveMedia.src
                } else {
                    // The parsed source URL supplies the streaming config and the declared media
                    // type supplies the protocol. src is replaced by the resolved URL, while
                    // originalUrl below still holds the untouched source.
                    val uri = Uri.parse(nepAdaptiveMedia.src)
                    mediaRepository.resolveRedirectUrl(
                        getTMGStreamingUrl(
                            uri.getStreamingConfigFromUri(),
                            nepAdaptiveMedia.type.toStreamingProtocol(),
                            environment
                        )
                    )
                }
            Source(
                type = nepAdaptiveMedia.type,
                src = sourceUrl,
                originalUrl = nepAdaptiveMedia.src
            )
        }
        // A null progressive list yields an empty list rather than null.
        val progressiveLocations = this.locations.progressive?.map { nepProgressiveLocation ->
            ProgressiveLocation(
                label = nepProgressiveLocation.label,
                sources = nepProgressiveLocation.sources.map { nepMedia ->
                    val sourceUrl =
                        if (isS1Provider) {
                            nepMedia.src
                        } else {
                            val uri = Uri.parse(nepMedia.src)
                            // Unlike adaptive sources, the protocol here comes from the location's
                            // label rather than from each source's type, so every source under one
                            // label uses the same protocol.
                            mediaRepository.resolveRedirectUrl(
                                getTMGStreamingUrl(
                                    uri.getStreamingConfigFromUri(),
                                    nepProgressiveLocation.label.toStreamingProtocol(),
                                    environment
                                )
                            )
                        }
                    Source(
                        type = nepMedia.type,
                        src = sourceUrl,
                        originalUrl = nepMedia.src
                    )

                }
            )
        } ?: emptyList()

        val locationData = LocationData(progressive = progressiveLocations, adaptive = adaptiveSources)
        return MediaData(
            id = this.id,
            account = this.account,
            metadata = mediaMetaData,
            locations = locationData
        )
    }
}
