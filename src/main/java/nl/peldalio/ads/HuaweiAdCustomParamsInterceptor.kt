/*
 * Blanks the "device" custom ad parameter, either in a Bundle or inside the cust_params query
 * value of an ad URL.
 */
package nl.peldalio.ads

import android.os.Bundle

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object HuaweiAdCustomParamsInterceptor : TGAdCustomParamsInterceptor {
    override fun intercept(out: Bundle) {
        out.putString("device", "")
    }

    /**
     * Example: cust_params "a=1&device=x" becomes "a=1&device=", and a piece with no "=" keeps an
     * empty value. Duplicate names collapse to the last one. An unparsable URL is returned
     * unchanged.
     */
    override fun intercept(url: String): String {
        return url.toHttpUrlOrNull()?.let { httpUrl ->
            val queryParamStr = httpUrl.queryParameter("cust_params") ?: ""
            val emptyDeviceParamInserted = queryParamStr.split("&")
                .filter { it.isNotEmpty() }
                .map { Pair(it.substringBefore("="), it.substringAfter("=", "")) }
                .toMap()
                .toMutableMap()
                .apply { put("device", "") }
                .entries
                .joinToString(transform = { (name, value) -> "$name=$value" }, separator = "&")

            // setQueryParameter replaces the existing cust_params and re-encodes the rebuilt
            // string.
            return httpUrl
                .newBuilder()
                .setQueryParameter("cust_params", emptyDeviceParamInserted)
                .build()
                .toString()

        } ?: url
    }
}
