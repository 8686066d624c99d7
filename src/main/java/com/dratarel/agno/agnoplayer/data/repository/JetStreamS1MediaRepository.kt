/*
 * Thin pass-through from a playlist URL to JetStreamApi, with no caching or mapping.
 */
package com.dratarel.agno.agnoplayer.data.repository

import com.dratarel.agno.agnoplayer.data.network.JetStreamApi
import io.reactivex.rxjava3.core.Single

internal class JetStreamS1MediaRepository(private val api: JetStreamApi) {

    fun getMediaFromServer(playlistUrl: String): Single<List<JetstreamS1MediaAsset>> {
        return api.getPlaylist(playlistUrl)
    }
}
