/*
 * Retrofit endpoints for the issue catalog and for purchase receipts. hasReceipt returns the raw
 * Response with no body, so callers judge the result by its status code. postReceipt only signals
 * completion or error.
 */
package nl.velmevo.newspaper.network

import io.reactivex.Completable
import io.reactivex.Single

import nl.velmevo.newspapernew.models.api.BillingReceipt
import nl.velmevo.newspaper.models.api.NewspaperIssueResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NewspaperApi {
    @GET("cdn/public/{edition}.json")
    fun getNewspaperIssues(@Path("edition") edition: String): Single<List<NewspaperIssueResponse>>
    @GET("counter/receipt/")
    fun hasReceipt(@Query("accessDate") date: String): Single<Response<Void>>

    @POST("counter/receipt/playstore/")
    fun postReceipt(@Body receipt: BillingReceipt): Completable
}
