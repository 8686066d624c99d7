/*
 * Retrofit declarations for the two receipt endpoints; each returns an RxJava type, so no request
 * is sent until the caller subscribes.
 */
package nl.velmevo.newspapernew.network

import io.reactivex.Completable
import io.reactivex.Single
import nl.velmevo.newspapernew.models.api.BillingReceipt
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ReceiptApi {
    /**
     * Only the response status matters: a successful answer means a receipt exists for that day.
     */
    @GET("counter/receipt/")
    fun hasReceipt(@Query("accessDate") date: String): Single<Response<Void>>

    /**
     * The receipt is serialized as the request body by whatever converter the Retrofit instance
     * was built with.
     */
    @POST("counter/receipt/playstore/")
    fun postReceipt(@Body receipt: BillingReceipt): Completable
}
