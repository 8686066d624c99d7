package nl.peldalio.newspaper.network

import io.reactivex.Completable
import io.reactivex.Single

import nl.peldalio.newspaper.models.api.TGBillingReceipt
import nl.peldalio.newspaper.models.api.TGNewspaperIssueResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NewspaperApi {
    @GET("cdn/public/peldalio.json")
    fun getNewspaperIssues(): Single<List<TGNewspaperIssueResponse>>
    /**
     * Only the response status matters, since the Void body is empty; the caller formats
     * accessDate as a plain string.
     */
    @GET("counter/receipt/")
    fun hasReceipt(@Query("accessDate") date: String): Single<Response<Void>>

    @POST("counter/receipt/playstore/")
    fun postReceipt(@Body receipt: TGBillingReceipt): Completable
}
