/*
 * The contract each source provider implements. mediaId fills the URL placeholders, results arrive
 * as asynchronous Singles, and the providers here report bad input as an error Single instead of
 * throwing.
 */
package com.dratarel.agno.agnoplayer.data.provider

import com.dratarel.agno.agnoplayer.data.model.BrandData
import com.dratarel.agno.agnoplayer.data.model.SourceDetails
import com.dratarel.agno.agnoplayer.data.model.media.MediaData
import com.dratarel.agno.agnoplayer.player.Environment
import com.dratarel.agno.agnoplayer.util.remotemedia.StreamingProtocol
import io.reactivex.rxjava3.core.Single

/**
 * Turns a brand's source details and a media id into playable MediaData.
 */
interface SourceProvider {
    fun createMediaData(
        sourceDetails: SourceDetails,
        mediaId: String,
        preferredStreamingProtocol: StreamingProtocol,
        brandData: BrandData,
        environment: Environment,
    ): Single<MediaData>
}
