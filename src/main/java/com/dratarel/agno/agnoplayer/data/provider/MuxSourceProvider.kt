/*
 * Turns a source description, a media id and a brand into MediaData wrapped in an RxJava Single.
 * Live and custom live details convert themselves through their own toMediaData. VOD, audio and
 * custom details must carry a sourceUrl. That URL is classified as HLS, DASH or unknown, has its
 * {VIDEO_ID} placeholder filled with the media id, and becomes the single adaptive source. Those
 * three branches build the same structure and differ only in audioOnly, which is true only for
 * audio. A missing sourceUrl or any other details type yields a failed Single rather than a thrown
 * exception.
 */
package com.dratarel.agno.agnoplayer.data.provider

import com.dratarel.agno.agnoplayer.data.model.AudioSourceDetails
import com.dratarel.agno.agnoplayer.data.model.BrandData
import com.dratarel.agno.agnoplayer.data.model.CustomLiveSourceDetails
import com.dratarel.agno.agnoplayer.data.model.CustomSourceDetails
import com.dratarel.agno.agnoplayer.data.model.LiveSourceDetails
import com.dratarel.agno.agnoplayer.data.model.SourceDetails
import com.dratarel.agno.agnoplayer.data.model.VodSourceDetails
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
 * Holds no instance state, only the companion constant, so one instance can serve any number of
 * calls.
 */
class MuxSourceProvider : SourceProvider {
    /**
     * Each successful result is built eagerly: Single.just receives a finished MediaData, so the
     * work happens when this method runs, not when the Single is subscribed. Failures reach the
     * caller only through the subscriber's error path.
     */
    override fun createMediaData(
        sourceDetails: SourceDetails,
        mediaId: String,
        preferredStreamingProtocol: StreamingProtocol,
        brandData: BrandData,
        environment: Environment,
    ): Single<MediaData> {
        // A fresh resolver is created on every call; only the VOD, audio and custom branches use
        // it.
        val mediaResolver = DefaultMediaSourceResolver()
        return when (sourceDetails) {
            is LiveSourceDetails -> Single.just(sourceDetails.toMediaData())
            is CustomLiveSourceDetails -> Single.just(sourceDetails.toMediaData())
            is VodSourceDetails -> {
                // A null sourceUrl skips the let block and falls to the elvis, which returns an
                // error Single naming this class.
                sourceDetails.sourceUrl
                    ?.let {
                        // The raw URL, still holding any {VIDEO_ID} placeholder, is what gets
                        // classified, so the type check sees the template rather than the final
                        // address.
                        val mediaType = mediaResolver.getMediaTypeFromSourceType(it)
                        // Example: mediaId "abc" gives a poster of CDN_URL followed by
                        // "abc/thumbnail.jpg", and a sourceUrl of ".../{VIDEO_ID}/index.m3u8"
                        // becomes ".../abc/index.m3u8". A URL without the placeholder is used
                        // unchanged. The account comes from brandData.brand.
                        Single.just(
                            MediaData(
                                id = mediaId,
                                account = brandData.brand,
                                metadata =
                                    MediaMetaData(
                                        audioOnly = false,
                                        duration = -9223372036854775807L,
                                        live = false,
                                        poster = "$CDN_URL$mediaId/thumbnail.jpg",
                                        title = sourceDetails.title,
                                    ),
                                locations =
                                    LocationData(
                                        adaptive =
                                            listOf(
                                                Source(
                                                    type = when (mediaType) {
                                                        // Only HLS and DASH keep a specific type string;
                                                        // every other resolver result is stored as the
                                                        // UNKNOWN value.
                                                        MediaSourceType.HLS -> SourceType.HLS.value
                                                        MediaSourceType.DASH -> SourceType.DASH.value
                                                        else -> SourceType.UNKNOWN.value
                                                    },
                                                    src = it.replace("{VIDEO_ID}", mediaId),
                                                ),
                                            ),
                                    ),
                            ),
                        )
                    }
                    ?: Single.error(Error("No sourceUrl for ${MuxSourceProvider::class.simpleName}."))
            }
            is AudioSourceDetails -> {
                sourceDetails.sourceUrl
                    ?.let {
                        // Same steps as the VOD branch; the only difference in the built MediaData
                        // is audioOnly = true.
                        val mediaType = mediaResolver.getMediaTypeFromSourceType(it)
                        Single.just(
                            MediaData(
                                id = mediaId,
                                account = brandData.brand,
                                metadata =
                                    MediaMetaData(
                                        audioOnly = true,
                                        duration = -9223372036854775807L,
                                        live = false,
                                        poster = "$CDN_URL$mediaId/thumbnail.jpg",
                                        title = sourceDetails.title,
                                    ),
                                locations =
                                    LocationData(
                                        adaptive =
                                            listOf(
                                                Source(
                                                    type = when (mediaType) {
                                                        MediaSourceType.HLS -> SourceType.HLS.value
                                                        MediaSourceType.DASH -> SourceType.DASH.value
                                                        else -> SourceType.UNKNOWN.value
                                                    },
                                                    src = it.replace("{VIDEO_ID}", mediaId),
                                                ),
                                            ),
                                    ),
                            ),
                        )
                    }
                    ?: Single.error(Error("No sourceUrl for ${MuxSourceProvider::class.simpleName}."))
            }

            is CustomSourceDetails -> {
                sourceDetails.sourceUrl
                    ?.let {
                        // Built exactly like the VOD result, with audioOnly false and the title
                        // taken from these custom details.
                        val mediaType = mediaResolver.getMediaTypeFromSourceType(it)
                        Single.just(
                            MediaData(
                                id = mediaId,
                                account = brandData.brand,
                                metadata =
                                    MediaMetaData(
                                        audioOnly = false,
                                        duration = -9223372036854775807L,
                                        live = false,
                                        poster = "$CDN_URL$mediaId/thumbnail.jpg",
                                        title = sourceDetails.title,
                                    ),
                                locations =
                                    LocationData(
                                        adaptive =
                                            listOf(
                                                Source(
                                                    type = when (mediaType) {
                                                        MediaSourceType.HLS -> SourceType.HLS.value
                                                        MediaSourceType.DASH -> SourceType.DASH.value
                                                        else -> SourceType.UNKNOWN.value
                                                    },
                                                    src = it.replace("{VIDEO_ID}", mediaId),
                                                ),
                                            ),
                                    ),
                            ),
                        )
                    }
                    ?: Single.error(Error("No sourceUrl for ${MuxSourceProvider::class.simpleName}."))
            }

            else -> {
                // Any SourceDetails type not matched above ends here as a failed Single, not a
                // thrown exception.
                Single.error(Error("Invalid source details for ${MuxSourceProvider::class.simpleName}."))
            }
        }
    }

    companion object {
        /**
         * Base for poster addresses; the media id and "/thumbnail.jpg" are appended directly, so
         * it must keep its trailing slash.
         */
        const val CDN_URL = "https://image.mux.com/"
    }
}
