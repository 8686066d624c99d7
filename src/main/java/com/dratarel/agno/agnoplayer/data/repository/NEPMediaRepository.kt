/*
 * Wraps NEPApi: asset fetches stay reactive, while redirect resolution is synchronous.
 */
package com.dratarel.agno.agnoplayer.data.repository

import com.dratarel.agno.agnoplayer.data.network.NEPApi
import com.dratarel.agno.agnoplayer.util.exception
import io.reactivex.rxjava3.core.Single

class NEPMediaRepository internal constructor(private val api: NEPApi) {

    fun getMediaAsset(mediaUrl: String): Single<NEPMediaAsset> = api.getMediaAsset(mediaUrl)

    /**
     * Blocking: follows the resolver's redirects and gives the URL they end at; on failure the
     * resolver URL itself.
     */
    fun resolveRedirectUrl(url: String): String {
        return try {
            val response = api.resolve(url).execute()
            // Both bodies are closed unread so that the connection is released.
            response.body()?.close()
            response.errorBody()?.close()
            // The raw response's request is the last one OkHttp sent after following redirects, so
            // its URL is the destination, even for an error status.
            response.raw().request.url.toString()
        } catch (ex: Exception) {
            exception(NEPMediaRepository::class.java.simpleName, ex)
            url
        }
    }
}
