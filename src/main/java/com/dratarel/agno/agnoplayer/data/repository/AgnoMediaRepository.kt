/*
 * Builds one media request from the source details, brand and environment, and returns the API's
 * Single. Only VOD and audio sources carry the URLs it needs, so any other source type fails
 * before a network call is made.
 */
package com.dratarel.agno.agnoplayer.data.repository

import com.dratarel.agno.agnoplayer.data.model.AudioSourceDetails
import com.dratarel.agno.agnoplayer.data.model.BrandData
import com.dratarel.agno.agnoplayer.data.model.SourceDetails
import com.dratarel.agno.agnoplayer.data.model.VodSourceDetails
import com.dratarel.agno.agnoplayer.data.model.media.MediaData
import com.dratarel.agno.agnoplayer.data.network.AgnoPlayerApi
import com.dratarel.agno.agnoplayer.player.Environment
import com.dratarel.agno.agnoplayer.util.getBaseURL
import io.reactivex.rxjava3.core.Single

/**
 * Asks the agnoplay media endpoint to resolve a media id of a VOD or audio source.
 */
internal class AgnoMediaRepository(private val api: AgnoPlayerApi) {

    fun getMediaFromServer(
        mediaId: String,
        sourceDetails: SourceDetails,
        brandData: BrandData,
        environment: Environment,
    ): Single<MediaData> {
        // Both types expose sourceUrl and resolveUrl. Any other subtype yields a pair of nulls,
        // which the check below turns into an error.
        val (sourceUrl, resolveUrl) = when (sourceDetails) {
            is VodSourceDetails -> sourceDetails.sourceUrl to sourceDetails.resolveUrl
            is AudioSourceDetails -> sourceDetails.sourceUrl to sourceDetails.resolveUrl
            else -> null to null
        }
        // Only sourceUrl is checked; resolveUrl is passed on unchecked. The error is emitted
        // through the Single rather than thrown, so subscribers receive it in onError.
        if (sourceUrl == null) {
            return Single.error(Error("No sourceUrl for ${AgnoMediaRepository::class.simpleName}."))
        }
        // The endpoint URL is the environment's base URL with "media" appended directly, so a base
        // ending in a slash, such as …/api/, gives …/api/media.
        return api.getMediaFromServer(
            mediaUrl = "${environment.getBaseURL()}media",
            source = sourceDetails.provider,
            type = sourceDetails.streamSourceType,
            mediaId = mediaId,
            brand = brandData.brand,
            sourceUrl = sourceUrl,
            resolveUrl = resolveUrl,
        )
    }
}
