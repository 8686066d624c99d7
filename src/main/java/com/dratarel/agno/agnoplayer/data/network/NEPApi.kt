/*
 * Retrofit interface for asset fetches. getMediaAsset is reactive and skips cached copies through
 * no-cache, while resolve returns a raw Call that NEPMediaRepository executes synchronously.
 */
package com.dratarel.agno.agnoplayer.data.network

import com.dratarel.agno.agnoplayer.data.repository.NEPMediaAsset
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

internal interface NEPApi {

    @GET
    @Headers("Cache-Control: no-cache")
    fun getMediaAsset(@Url mediaUrl: String): Single<NEPMediaAsset>

    /**
     * The CDN resolver answers with redirects; the request is followed to its final URL.
     */
    @GET
    fun resolve(@Url resolverUrl: String): Call<ResponseBody>
}
