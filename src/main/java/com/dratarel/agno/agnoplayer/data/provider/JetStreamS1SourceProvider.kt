/*
 * Resolves audio and VOD details by way of a playlist. The resolveUrl template gets its {MEDIA_ID}
 * placeholder filled in, and the repository loads a list of assets from that URL.
 * PlaylistAssetMapper then turns the first asset, together with the configured sourceUrl, into
 * MediaData. The following all end as an errored Single rather than an exception: other detail
 * types, an empty resolve URL, a null sourceUrl, and an empty asset list.
 */
package com.dratarel.agno.agnoplayer.data.provider

import com.dratarel.agno.agnoplayer.data.model.AudioSourceDetails
import com.dratarel.agno.agnoplayer.data.model.BrandData
import com.dratarel.agno.agnoplayer.data.model.SourceDetails
import com.dratarel.agno.agnoplayer.data.model.VodSourceDetails
import com.dratarel.agno.agnoplayer.data.model.media.MediaData
import com.dratarel.agno.agnoplayer.data.repository.JetStreamS1MediaRepository
import com.dratarel.agno.agnoplayer.data.repository.JetstreamS1MediaAsset
import com.dratarel.agno.agnoplayer.player.AgoPlayerKoinComponent
import com.dratarel.agno.agnoplayer.player.Environment
import com.dratarel.agno.agnoplayer.util.remotemedia.StreamingProtocol
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import org.koin.core.component.inject

internal class JetStreamS1SourceProvider : SourceProvider, AgoPlayerKoinComponent {
    /**
     * Injected lazily through Koin, so it is only resolved when a playlist is actually fetched.
     */
    private val repository: JetStreamS1MediaRepository by inject()

    override fun createMediaData(
        sourceDetails: SourceDetails,
        mediaId: String,
        preferredStreamingProtocol: StreamingProtocol,
        brandData: BrandData,
        environment: Environment,
    ): Single<MediaData> {
        return when (sourceDetails) {
            is AudioSourceDetails -> {
                // orEmpty turns a null template into an empty string, so the check below catches
                // both null and empty. For example, "list/{MEDIA_ID}" with mediaId "42" becomes
                // "list/42".
                val resolveUrl = replaceMediaIdPlaceholder(
                    resolveUrl = sourceDetails.resolveUrl.orEmpty(),
                    mediaId = mediaId,
                )
                if (resolveUrl.isEmpty()) {
                    return Single.error(Error("No playlist url for ${JetStreamS1SourceProvider::class.simpleName}."))
                }
                fetchMediaFromPlaylist(
                    sourceUrl = sourceDetails.sourceUrl,
                    playlistUrl = resolveUrl,
                )
            }
            is VodSourceDetails -> {
                val resolveUrl = replaceMediaIdPlaceholder(
                    resolveUrl = sourceDetails.resolveUrl.orEmpty(),
                    mediaId = mediaId,
                )
                if (resolveUrl.isEmpty()) {
                    return Single.error(Error("No playlist url for ${JetStreamS1SourceProvider::class.simpleName}."))
                }
                fetchMediaFromPlaylist(
                    sourceUrl = sourceDetails.sourceUrl,
                    playlistUrl = resolveUrl,
                )
            }
            else -> {
                Single.error(Error("Invalid source details for ${JetStreamS1SourceProvider::class.simpleName}."))
            }
        }
    }

    /**
     * Replaces every occurrence of the placeholder. A template without it is returned unchanged.
     */
    private fun replaceMediaIdPlaceholder(resolveUrl: String, mediaId: String): String {
        return resolveUrl.replace("{MEDIA_ID}", mediaId)
    }

    private fun fetchMediaFromPlaylist(sourceUrl: String?, playlistUrl: String?): Single<MediaData> {
        // Both callers pass a non-empty playlistUrl, so with them only a null sourceUrl reaches
        // the error branch.
        return if (playlistUrl != null && sourceUrl != null) {
            repository.getMediaFromServer(playlistUrl)
                .flatMap(PlaylistAssetMapper(sourceUrl = sourceUrl))
        } else {
            Single.error(Error("No playlistUrl or sourceUrl for ${JetStreamS1MediaRepository::class.simpleName}."))
        }
    }

    /**
     * Adapts the repository's asset list for flatMap. It carries sourceUrl in a field because
     * Function.apply receives only the list.
     */
    private class PlaylistAssetMapper(
        private val sourceUrl: String,
    ) : Function<List<JetstreamS1MediaAsset>, SingleSource<MediaData>> {

        override fun apply(t: List<JetstreamS1MediaAsset>): SingleSource<MediaData> {
            return toSourceSingle(list = t, sourceUrl = sourceUrl)
        }

        private fun toSourceSingle(
            list: List<JetstreamS1MediaAsset>,
            sourceUrl: String,
        ): SingleSource<MediaData> {
            // Only the first asset is used and any others are ignored. An empty list becomes an
            // error rather than an exception thrown from first().
            val mediaAsset = list.firstOrNull()
            return if (mediaAsset == null) {
                Single.error(Error("no mediaAsset for ${JetStreamS1MediaRepository::class.simpleName}."))
            } else {
                Single.just(mediaAsset.toMediaData(sourceUrl = sourceUrl))
            }
        }
    }
}
