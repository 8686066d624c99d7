/*
 * Retrofit interface that fetches a playlist from a full URL. The no-cache header makes each call
 * revalidate instead of reusing a cached response.
 */
package com.dratarel.agno.agnoplayer.data.network

import com.dratarel.agno.agnoplayer.data.repository.JetstreamS1MediaAsset
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

internal interface JetStreamApi {

    @GET
    @Headers("Cache-Control: no-cache")
    fun getPlaylist(@Url playlistUrl: String): Single<List<JetstreamS1MediaAsset>>
}
