/*
 * Sets the utm_campaign query value to a fixed one. URLs without that text, or that OkHttp cannot
 * parse, are returned unchanged.
 */
package nl.peldalio.paywall

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object HuaweiSubscriptionUrlInterceptor : TGSubscriptionUrlInterceptor {

    override fun intercept(url: String): String {
        if (!url.contains("utm_campaign")) return url

        return url.toHttpUrlOrNull()?.run {
            newBuilder()
                .setQueryParameter("utm_campaign", "huawei-phone")
                .build()
                .toString()
        } ?: url
    }
}
