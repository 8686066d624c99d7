/*
 * Implementations change the Bundle in place, while the url variant returns the url to use
 * instead.
 */
package nl.peldalio.ads

import android.os.Bundle

/**
 * Last step before an ad request goes out: may change the custom targeting params, either in the
 * request extras or in the cust_params of a VAST url.
 */
interface TGAdCustomParamsInterceptor {
    fun intercept(out: Bundle)

    fun intercept(url: String): String
}
