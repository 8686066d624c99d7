/*
 * Both intercept paths leave the request as it is when device is already set. The url path also
 * returns the url unchanged when it does not parse or has no cust_params.
 */
package nl.peldalio.ads

import android.os.Bundle

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Google flavour: the device is targeted as "android". The banner extras already carry it; a VAST
 * url gets it added to its cust_params when missing. Values set by the caller are kept.
 */
object GoogleAdCustomParamsInterceptor : TGAdCustomParamsInterceptor {
    private const val DEVICE = "device"
    private const val DEVICE_VALUE = "android"
    private const val CUST_PARAMS = "cust_params"

    override fun intercept(out: Bundle) {
        if (out.getString(DEVICE) == null) {
            out.putString(DEVICE, DEVICE_VALUE)
        }
    }

    override fun intercept(url: String): String {
        val httpUrl = url.toHttpUrlOrNull() ?: return url
        val custParams = httpUrl.queryParameter(CUST_PARAMS) ?: return url
        // Matches by key only, so device=ios counts as present.
        val hasDevice = custParams.split("&").any { it.substringBefore("=") == DEVICE }
        if (hasDevice) return url

        // For example, section=news becomes section=news&device=android, and an empty cust_params
        // becomes just device=android. setQueryParameter encodes the value, so & and = come out
        // percent-encoded.
        val withDevice = listOf(custParams, "$DEVICE=$DEVICE_VALUE")
            .filter { it.isNotEmpty() }
            .joinToString("&")
        return httpUrl.newBuilder()
            .setQueryParameter(CUST_PARAMS, withDevice)
            .build()
            .toString()
    }
}
