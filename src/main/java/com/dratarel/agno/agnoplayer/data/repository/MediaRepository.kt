/*
 * Wraps AgnoPlayerApi calls for brand configuration and licence checks as RxJava Singles, and adds
 * awaitOrNull so that coroutines can wait on such a Single.
 */
package com.dratarel.agno.agnoplayer.data.repository

import com.dratarel.agno.agnoplayer.data.model.BrandData
import com.dratarel.agno.agnoplayer.data.model.LicenseRequestBody
import com.dratarel.agno.agnoplayer.data.model.LicenseResult
import com.dratarel.agno.agnoplayer.data.network.AgnoPlayerApi
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Suspends until the Single finishes: success resumes with the value, and any error resumes with
 * null, so callers cannot tell an error from a missing result.
 */
internal suspend fun <T: Any> Single<T>.awaitOrNull(): T? = suspendCancellableCoroutine { continuation ->
    val subs = subscribe(
        {
            continuation.resume(it)
        }, {
            continuation.resume(null)
        }
    )
    // Cancelling the coroutine disposes the subscription, so the Rx request stops as well.
    continuation.invokeOnCancellation {
        subs.dispose()
    }
}

/**
 * Brand configuration and licence checks of the agnoplay backend.
 */
internal class MediaRepository(private val api: AgnoPlayerApi) {

    fun getBrandData(baseUrl: String, brandId: String): Single<BrandData> {
        // Plain concatenation, so baseUrl must end with "/"; for example, "api/" with brandId "7"
        // gives "api/brand/7".
        return api.getBrandConfig("${baseUrl}brand/$brandId")
    }

    fun checkForLicense(url: String, brand: String, licenseKey: String): Single<LicenseResult> {
        // The url is passed unchanged, and brand and licenseKey travel in the request body.
        return api.getLicense(url, LicenseRequestBody(brand = brand, licenseKey = licenseKey))
    }
}
