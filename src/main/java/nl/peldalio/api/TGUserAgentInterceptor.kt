/*
 * Stamps one fixed User-Agent header on every request.
 */
package nl.peldalio.api

import android.content.Context
import nl.peldalio.utils.TGUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the app's own User-Agent (app name, version, OS, locale, device) with every request.
 */
class TGUserAgentInterceptor(context: Context) : Interceptor {

    /**
     * Built once per interceptor and reused for every request.
     */
    private val userAgent: String = TGUtils.constructUserAgent(context)

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any User-Agent the request already carries rather than adding a second
        // one.
        return chain.proceed(
            chain.request().newBuilder()
                .header(USER_AGENT, userAgent)
                .build()
        )
    }

    companion object {
        const val USER_AGENT = "User-Agent"
    }
}
