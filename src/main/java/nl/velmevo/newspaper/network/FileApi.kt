/*
 * Declares the Retrofit call that downloads one file as a streamed response, taking the URL as
 * given rather than a fixed path and sending the issue id as a header.
 */
package nl.velmevo.newspaper.network

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileApi {
    /**
     * Streaming leaves the body unbuffered, so progress can be reported while it is read.
     */
    @Streaming
    @GET
    fun getFile(@Header(ISSUE_ID_HEADER) issueId: String, @Url fileUrl: String): Single<Response<ResponseBody>>

    companion object {
        // Carries the issue id to TGNewspaperFileInterceptor, which strips it before sending.
        const val ISSUE_ID_HEADER = "issue_id"
    }
}
