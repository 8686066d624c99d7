/*
 * An Apollo HTTP interceptor that adds an Authorization header to each request and passes the copy
 * on down the chain.
 */
package nl.velmevo.network

import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain

/**
 * Sends the token from [tokenProvider] as a bearer token with every GraphQL request; the token is
 * asked for anew per request, so a refreshed token is used at once.
 */
class AuthorizationInterceptor(private val tokenProvider: () -> String) : HttpInterceptor {

    /**
     * newBuilder copies the request, so the one passed in is never changed; a token "abc" yields
     * the header value "Bearer abc".
     */
    override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse =
        chain.proceed(
            request.newBuilder()
                .addHeader("Authorization", "Bearer ${tokenProvider()}")
                .build()
        )
}
