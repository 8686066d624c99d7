/*
 * Posts CIAM's verify-email request with ktor. The base URL comes from getCiamUrl, the access
 * token goes in as a bearer token, and a status outside the success range becomes an exception.
 * getCiamUrl runs on every request, so a changed system property applies to the next call.
 */
package nl.velmevo.network

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.http.isSuccess
import nl.velmevo.shared.core.Environment
import nl.velmevo.shared.core.Product

/**
 * [CiamApi] over HTTP. The brand ([product]) and the calling app ([appName]) go with every request.
 */
class CiamApiImpl(
    private val product: Product,
    private val environment: Environment,
    private val appName: String,
    private val httpClient: HttpClient = HttpClient(OkHttp),
) : CiamApi {

    override suspend fun verifyEmailRequest(accessToken: String, identityId: String) {
        // For identity "42" the path after the base is identities/42/verify-email; the base always
        // ends in a slash, so the two join cleanly.
        val response = httpClient.post("${getCiamUrl(environment)}identities/$identityId/verify-email") {
            bearerAuth(accessToken)
            header(HEADER_APP_NAME, appName)
            // The brand is the lower-cased enum name of product.
            parameter("brand", product.name.lowercase())
        }
        // check throws IllegalStateException carrying the status for any status outside the
        // success range; errors in the call itself propagate from post.
        check(response.status.isSuccess()) { "Verify email request for $identityId failed: ${response.status}" }
    }

    private companion object {
        const val HEADER_APP_NAME = "X-App-Name"
    }
}

/**
 * The CIAM base URL (ending in "/") for [environment]. It is a setting like the GraphQL URL: the
 * system property `velmevo.ciam.url.production` or `velmevo.ciam.url.acceptance`, else
 * `velmevo.ciam.url`, else the CIAM service on this machine.
 */
internal fun getCiamUrl(environment: Environment): String {
    val key = when (environment) {
        Environment.PRODUCTION -> "velmevo.ciam.url.production"
        Environment.ACCEPTANCE -> "velmevo.ciam.url.acceptance"
    }
    // Only the end of the URL is normalized: a base ending in /ciam gains the slash, and one
    // already ending in / is kept as it is.
    return (System.getProperty(key) ?: System.getProperty("velmevo.ciam.url") ?: DEFAULT_CIAM_URL)
        .let { if (it.endsWith("/")) it else "$it/" }
}

private const val DEFAULT_CIAM_URL = "http://localhost/ciam/"
