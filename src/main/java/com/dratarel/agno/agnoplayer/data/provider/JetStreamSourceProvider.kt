/*
 * Builds MediaData on the device with no network call. Live and custom-live details use their own
 * toMediaData conversion. VOD, audio and custom details each become a MediaData with one adaptive
 * Source, whose src is the sourceUrl with {VIDEO_ID} replaced by mediaId.
 * DefaultMediaSourceResolver decides the stream type from the URL, and the poster is a fixed image
 * under the environment's CDN base. The three built branches differ only in audioOnly, which is
 * true for audio.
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
import com.dratarel.agno.agnoplayer.util.Constants
import com.dratarel.agno.agnoplayer.util.remotemedia.StreamingProtocol
import io.reactivex.rxjava3.core.Single

internal class JetStreamSourceProvider : SourceProvider {

    /**
     * The path is appended directly to the base with no separator added, so each base constant
     * must already end with a slash.
     */
    private fun buildPosterUrl(environment: Environment): String {
        // This when is an expression without else, so it must cover every Environment value;
        // adding an environment requires a new branch here.
        val baseUrl = when (environment) {
            Environment.PROD -> Constants.JetstreamSourceCdnBaseURL.PRD
            Environment.ACC -> Constants.JetstreamSourceCdnBaseURL.ACC
        }
        return "${baseUrl}img/videoplatform-jetstream-poster.jpg"
    }

    override fun createMediaData(
        sourceDetails: SourceDetails,
        mediaId: String,
        preferredStreamingProtocol: StreamingProtocol,
        brandData: BrandData,
        environment: Environment,
    ): Single<MediaData> {
        // A new resolver is created per call and is used only by the VOD, audio and custom
        // branches.
        val mediaSourceResolver = DefaultMediaSourceResolver()
        return when (sourceDetails) {
            is LiveSourceDetails -> {
                // The live variants ignore mediaId, brandData and environment; their result
                // depends only on the details object.
                Single.just(sourceDetails.toMediaData())
            }
            is CustomLiveSourceDetails -> {
                Single.just(sourceDetails.toMediaData())
            }
            is VodSourceDetails -> {
                // The early return is needed because sourceUrl is nullable. After this check
                // Kotlin smart-casts it to non-null for the resolver and the replace call below.
                if (sourceDetails.sourceUrl == null) {
                    return Single.error(Error("No sourceUrl for ${JetStreamSourceProvider::class.simpleName}."))
                }
                // The type is decided from the raw template URL, before {VIDEO_ID} is substituted.
                val mediaSourceType = mediaSourceResolver.getMediaTypeFromSourceType(sourceDetails.sourceUrl)
                // The id is mediaId and the account is the brand. For example, sourceUrl
                // "vod/{VIDEO_ID}/index.m3u8" with mediaId "abc" gives src "vod/abc/index.m3u8".
                val mediaFile: MediaData = MediaData(
                    id = mediaId,
                    account = brandData.brand,
                    metadata = MediaMetaData(
                        audioOnly = false,
                        // unset duration
                        duration = -9223372036854775807L,
                        live = false,
                        poster = buildPosterUrl(environment),
                        title = sourceDetails.title,
                    ),
                    locations = LocationData(
                        adaptive = listOf(
                            Source(
                                type = when (mediaSourceType) {
                                    // Any resolver result other than HLS or DASH is recorded as
                                    // UNKNOWN instead of failing.
                                    MediaSourceType.HLS -> SourceType.HLS.value
                                    MediaSourceType.DASH -> SourceType.DASH.value
                                    else -> SourceType.UNKNOWN.value
                                },
                                src = sourceDetails.sourceUrl.replace("{VIDEO_ID}", mediaId),
                            ),
                        ),
                    ),
                )
                // Single.just holds a value that was already built, so subscribing does no further
                // work.
                Single.just(mediaFile)
            }
            is AudioSourceDetails -> {
                // Uses the same null guard and construction as the VOD branch. Only audioOnly
                // differs, and here it is true.
                if (sourceDetails.sourceUrl == null) {
                    return Single.error(Error("No sourceUrl for ${JetStreamSourceProvider::class.simpleName}."))
                }
                val mediaSourceType = mediaSourceResolver.getMediaTypeFromSourceType(sourceDetails.sourceUrl)
                val mediaFile: MediaData = MediaData(
                    id = mediaId,
                    account = brandData.brand,
                    metadata = MediaMetaData(
                        audioOnly = true,
                        // unset duration
                        duration = -9223372036854775807L,
                        live = false,
                        poster = buildPosterUrl(environment),
                        title = sourceDetails.title,
                    ),
                    locations = LocationData(
                        adaptive = listOf(
                            Source(
                                type = when (mediaSourceType) {
                                    MediaSourceType.HLS -> SourceType.HLS.value
                                    MediaSourceType.DASH -> SourceType.DASH.value
                                    else -> SourceType.UNKNOWN.value
                                },
                                src = sourceDetails.sourceUrl.replace("{VIDEO_ID}", mediaId),
                            ),
                        ),
                    ),
                )
                Single.just(mediaFile)
            }
            is CustomSourceDetails -> {
                // Custom details follow the VOD shape exactly, with audioOnly false and the same
                // poster.
                if (sourceDetails.sourceUrl == null) {
                    return Single.error(Error("No sourceUrl for ${JetStreamSourceProvider::class.simpleName}."))
                }
                // As in the other branches, this resolves the type from the template, and an
                // unrecognised extension still yields a playable-looking Source typed UNKNOWN.
                val mediaSourceType = mediaSourceResolver.getMediaTypeFromSourceType(sourceDetails.sourceUrl)
                val mediaFile: MediaData = MediaData(
                    id = mediaId,
                    account = brandData.brand,
                    metadata = MediaMetaData(
                        audioOnly = false,
                        // unset duration
                        duration = -9223372036854775807L,
                        live = false,
                        poster = buildPosterUrl(environment),
                        title = sourceDetails.title,
                    ),
                    locations = LocationData(
                        adaptive = listOf(
                            Source(
                                type = when (mediaSourceType) {
                                    MediaSourceType.HLS -> SourceType.HLS.value
                                    MediaSourceType.DASH -> SourceType.DASH.value
                                    else -> SourceType.UNKNOWN.value
                                },
                                src = sourceDetails.sourceUrl.replace("{VIDEO_ID}", mediaId),
                            ),
                        ),
                    ),
                )
                Single.just(mediaFile)
            }
            else -> {
                // Any other SourceDetails subtype gives an errored Single rather than a thrown
                // exception.
                Single.error(Error("Invalid source details for ${MuxSourceProvider::class.simpleName}."))
            }
        }
    }
}
