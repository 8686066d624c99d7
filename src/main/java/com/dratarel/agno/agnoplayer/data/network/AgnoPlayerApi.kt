/*
 * Declares three HTTP calls for Retrofit, each returning an RxJava Single: fetching the brand
 * configuration, POSTing a license request, and looking up media by query parameters. Each call
 * takes its full address through @Url, which in Retrofit replaces the base URL.
 */
package com.dratarel.agno.agnoplayer.data.network

import com.dratarel.agno.agnoplayer.data.model.BrandData
import com.dratarel.agno.agnoplayer.data.model.LicenseRequestBody
import com.dratarel.agno.agnoplayer.data.model.LicenseResult
import com.dratarel.agno.agnoplayer.data.model.media.MediaData
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

internal interface AgnoPlayerApi {

    @GET
    @Headers(
        "Cache-Control: no-cache",
    )
    /**
     * Cache-Control: no-cache makes caches revalidate, so each call returns the current
     * configuration rather than a stored copy.
     */
    fun getBrandConfig(
        @Url configUrl: String,
    ): Single<BrandData>

    @Headers(
        "X-Agnoplay-Platform: android",
        "Content-Type: application/json",
    )
    @POST()
    fun getLicense(
        @Url licenseUrl: String,
        @Body licenseRequestBody: LicenseRequestBody,
    ): Single<LicenseResult>

    @GET()
    @Headers(
        "Cache-Control: no-cache",
    )
    fun getMediaFromServer(
        @Url mediaUrl: String,
        @Query("provider") source: String,
        @Query("type") type: String,
        @Query("mediaId") mediaId: String,
        @Query("brand") brand: String,
        @Query("sourceUrl") sourceUrl: String,
        @Query("resolveUrl") resolveUrl: String?,
    ): Single<MediaData>

}
