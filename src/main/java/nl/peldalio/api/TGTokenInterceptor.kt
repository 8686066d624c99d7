/*
 * Attaches a bearer token to outgoing requests whenever one is set.
 */
package nl.peldalio.api

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the signed-in user's token as the authorization header; TGUserManager sets the token on every
 * TGTokenInterceptor of the client when the user signs in or the token is refreshed.
 */
class TGTokenInterceptor : Interceptor {

    @Volatile
    var token: String? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        // Read once, so the check and the header use the same token even if another thread changes
        // it.
        val current = token
        if (current.isNullOrEmpty()) return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $current").build())
    }
}
