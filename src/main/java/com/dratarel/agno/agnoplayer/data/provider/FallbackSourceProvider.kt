/*
 * Turns source details into a Single of MediaData. Live and custom-live details are converted
 * locally. VOD and audio details need a sourceUrl and are resolved through the injected media
 * repository. Any other SourceDetails subtype, or a null sourceUrl, gives an errored Single rather
 * than a thrown exception, and preferredStreamingProtocol is never consulted.
 */
package com.dratarel.agno.agnoplayer.data.provider

import com.dratarel.agno.agnoplayer.data.model.AudioSourceDetails
import com.dratarel.agno.agnoplayer.data.model.BrandData
import com.dratarel.agno.agnoplayer.data.model.CustomLiveSourceDetails
import com.dratarel.agno.agnoplayer.data.model.LiveSourceDetails
import com.dratarel.agno.agnoplayer.data.model.SourceDetails
import com.dratarel.agno.agnoplayer.data.model.VodSourceDetails
import com.dratarel.agno.agnoplayer.data.model.media.MediaData
import com.dratarel.agno.agnoplayer.data.repository.AgnoMediaRepository
import com.dratarel.agno.agnoplayer.player.AgoPlayerKoinComponent
import com.dratarel.agno.agnoplayer.player.Environment
import com.dratarel.agno.agnoplayer.util.remotemedia.StreamingProtocol
import io.reactivex.rxjava3.core.Single
import org.koin.core.component.inject

internal class FallbackSourceProvider : SourceProvider, AgoPlayerKoinComponent {
    /**
     * Koin's inject() resolves lazily, so the repository is looked up only when a VOD or audio
     * request first reaches it.
     */
    private val mediaRepository: AgnoMediaRepository by inject()

    override fun createMediaData(
        sourceDetails: SourceDetails,
        mediaId: String,
        preferredStreamingProtocol: StreamingProtocol,
        brandData: BrandData,
        environment: Environment,
    ): Single<MediaData> {
        // Each branch returns a Single. Only the VOD and audio branches can lead to network work.
        return when (sourceDetails) {
            is LiveSourceDetails -> {
                Single.just(sourceDetails.toMediaData())
            }
            is CustomLiveSourceDetails -> {
                Single.just(sourceDetails.toMediaData())
            }
            is VodSourceDetails -> {
                createVodMediaData(sourceDetails, mediaId, brandData, environment)
            }
            is AudioSourceDetails -> {
                createAudioMediaData(sourceDetails, mediaId, brandData, environment)
            }
            else -> {
                // The failure is signalled through the Single's error channel rather than thrown,
                // so subscribers receive it in onError.
                Single.error(Error("Invalid source details for ${FallbackSourceProvider::class.simpleName}."))
            }
        }
    }

    private fun createAudioMediaData(
        sourceDetails: AudioSourceDetails,
        mediaId: String,
        brandData: BrandData,
        environment: Environment,
    ): Single<MediaData> {
        // Only null is rejected before the network call. An empty sourceUrl is not checked here
        // and goes on to the repository.
        if (sourceDetails.sourceUrl == null) {
            return Single.error(Error("Invalid source details for ${FallbackSourceProvider::class.simpleName}."))
        }

        // The whole details object is passed on, so the repository decides how the sourceUrl and
        // other fields are used.
        return mediaRepository.getMediaFromServer(mediaId, sourceDetails, brandData, environment)
    }

    private fun createVodMediaData(
        sourceDetails: VodSourceDetails,
        mediaId: String,
        brandData: BrandData,
        environment: Environment,
    ): Single<MediaData> {
        if (sourceDetails.sourceUrl == null) {
            return Single.error(Error("Invalid source details for ${FallbackSourceProvider::class.simpleName}."))
        }

        return mediaRepository.getMediaFromServer(mediaId, sourceDetails, brandData, environment)
    }
}
