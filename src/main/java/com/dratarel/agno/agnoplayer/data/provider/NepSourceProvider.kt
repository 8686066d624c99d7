/*
 * Turns one source's details into playable MediaData for a media id. Live and custom live sources
 * convert directly with no network call; VOD and audio sources pick a URL, fill in the id and
 * fetch an asset through the Koin-injected repository, which is then mapped using the S1 flag and
 * environment. Any other source type, or a VOD or audio source with no URL at all, ends as an
 * error Single rather than a thrown exception.
 */
package com.dratarel.agno.agnoplayer.data.provider

import com.dratarel.agno.agnoplayer.data.model.AudioSourceDetails
import com.dratarel.agno.agnoplayer.data.model.BrandData
import com.dratarel.agno.agnoplayer.data.model.CustomLiveSourceDetails
import com.dratarel.agno.agnoplayer.data.model.LiveSourceDetails
import com.dratarel.agno.agnoplayer.data.model.SourceDetails
import com.dratarel.agno.agnoplayer.data.model.VodSourceDetails
import com.dratarel.agno.agnoplayer.data.model.media.MediaData
import com.dratarel.agno.agnoplayer.data.repository.NEPMediaRepository
import com.dratarel.agno.agnoplayer.player.AgoPlayerKoinComponent
import com.dratarel.agno.agnoplayer.player.Environment
import com.dratarel.agno.agnoplayer.util.remotemedia.StreamingProtocol
import io.reactivex.rxjava3.core.Single
import org.koin.core.component.inject

/**
 * NEP assets are fetched from the source's resolve URL ({MEDIA_ID} filled in, else the source URL).
 * S1 streams are played as delivered; plain NEP streams go through the CDN resolver.
 */
internal class NepSourceProvider(private val isS1: Boolean) : SourceProvider, AgoPlayerKoinComponent {
    /**
     * Resolved by Koin on first access, so a provider used only for live sources never looks the
     * repository up.
     */
    private val repository: NEPMediaRepository by inject()

    override fun createMediaData(
        sourceDetails: SourceDetails,
        mediaId: String,
        preferredStreamingProtocol: StreamingProtocol,
        brandData: BrandData,
        environment: Environment,
    ): Single<MediaData> {
        // Each branch either returns a finished Single at once or yields a nullable URL, with
        // resolveUrl preferred over sourceUrl. When both are null, the trailing elvis returns the
        // "No sourceUrl" error, so getMediaAsset is never called with a null URL.
        val mediaUrl = when (sourceDetails) {
            is LiveSourceDetails -> return Single.just(sourceDetails.toMediaData())
            is CustomLiveSourceDetails -> return Single.just(sourceDetails.toMediaData())
            is VodSourceDetails -> sourceDetails.resolveUrl ?: sourceDetails.sourceUrl
            is AudioSourceDetails -> sourceDetails.resolveUrl ?: sourceDetails.sourceUrl
            else -> return Single.error(Error("Invalid source details for ${NepSourceProvider::class.simpleName}."))
        } ?: return Single.error(Error("No sourceUrl for ${NepSourceProvider::class.simpleName}."))

        // Both placeholders get the same id, e.g. ".../{MEDIA_ID}.json" with mediaId "42" becomes
        // ".../42.json". A URL with neither placeholder is fetched unchanged.
        return repository.getMediaAsset(mediaUrl.replace("{MEDIA_ID}", mediaId).replace("{VIDEO_ID}", mediaId))
            .map { asset -> asset.toMediaData(repository, isS1, environment) }
    }
}
