/*
 * Builds MediaData locally, with no network request, for brands that have their own streams. Live
 * source details are converted by their own toMediaData. CustomSourceDetails become a one-entry
 * adaptive list whose type string comes from the media source resolver's reading of the filled
 * URL. Failures come back as an error Single, never as a thrown exception.
 */
package com.dratarel.agno.agnoplayer.data.provider

import com.dratarel.agno.agnoplayer.data.model.BrandData
import com.dratarel.agno.agnoplayer.data.model.CustomLiveSourceDetails
import com.dratarel.agno.agnoplayer.data.model.CustomSourceDetails
import com.dratarel.agno.agnoplayer.data.model.LiveSourceDetails
import com.dratarel.agno.agnoplayer.data.model.SourceDetails
import com.dratarel.agno.agnoplayer.data.model.media.LocationData
import com.dratarel.agno.agnoplayer.data.model.media.MediaData
import com.dratarel.agno.agnoplayer.data.model.media.MediaMetaData
import com.dratarel.agno.agnoplayer.data.model.media.Source
import com.dratarel.agno.agnoplayer.player.Environment
import com.dratarel.agno.agnoplayer.player.MediaSourceType
import com.dratarel.agno.agnoplayer.player.SourceType
import com.dratarel.agno.agnoplayer.player.mediasource.DefaultMediaSourceResolver
import com.dratarel.agno.agnoplayer.util.remotemedia.StreamingProtocol
import io.reactivex.rxjava3.core.Single

/**
 * A brand's own stream: the source URL with {VIDEO_ID} filled in, no request.
 */
internal class CustomSourceProvider : SourceProvider {
    override fun createMediaData(
        sourceDetails: SourceDetails,
        mediaId: String,
        preferredStreamingProtocol: StreamingProtocol,
        brandData: BrandData,
        environment: Environment,
    ): Single<MediaData> {
        return when (sourceDetails) {
            is LiveSourceDetails -> Single.just(sourceDetails.toMediaData())
            is CustomLiveSourceDetails -> Single.just(sourceDetails.toMediaData())
            is CustomSourceDetails -> {
                // A null sourceUrl ends the call with an error Single instead of building an item
                // without a stream.
                val sourceUrl = sourceDetails.sourceUrl
                    ?: return Single.error(Error("No sourceUrl for ${CustomSourceProvider::class.simpleName}."))
                val url = sourceUrl.replace("{VIDEO_ID}", mediaId)
                // Only HLS and DASH keep a specific type; anything else is stored as
                // SourceType.UNKNOWN's value. selectSource still falls back to this sole adaptive
                // entry.
                val type = when (DefaultMediaSourceResolver().getMediaTypeFromSourceType(url)) {
                    MediaSourceType.HLS -> SourceType.HLS.value
                    MediaSourceType.DASH -> SourceType.DASH.value
                    else -> SourceType.UNKNOWN.value
                }
                // audioOnly is true only when the brand sets it explicitly; a null brand flag
                // gives false.
                Single.just(
                    MediaData(
                        id = mediaId,
                        account = brandData.brand,
                        metadata = MediaMetaData(audioOnly = brandData.audioOnly == true, title = sourceDetails.title),
                        locations = LocationData(adaptive = listOf(Source(type = type, src = url))),
                    )
                )
            }
            else -> Single.error(Error("Invalid source details for ${CustomSourceProvider::class.simpleName}."))
        }
    }
}
