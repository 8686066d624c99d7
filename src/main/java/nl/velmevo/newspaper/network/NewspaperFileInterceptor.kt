/*
 * Links file downloads to the issue state machine. Each request must carry an issue_id header. The
 * header is removed before sending, and the response body is wrapped in a FileResponseBody keyed
 * by that issue.
 */
package nl.velmevo.newspaper.network

import java.io.IOException
import nl.velmevo.newspaper.state.NewspaperIssueStateMachine
import okhttp3.Interceptor
import okhttp3.Response

internal class NewspaperFileInterceptor(
        private val stateMachine: NewspaperIssueStateMachine
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A request without this header fails here, before any network call.
        val issueIdentifier = request.header("issue_id")
                ?: throw IllegalStateException("Missing issue header on request")

        val modifiedRequestBuilder = request.newBuilder()
        // Removed so the marker header does not go to the server.
        modifiedRequestBuilder.removeHeader("issue_id")

        val response = chain.proceed(modifiedRequestBuilder.build())

        val body = response.body

        // A response without a body is returned as it is.
        return body?.let {
            response.newBuilder()
                    .body(FileResponseBody(issueIdentifier, it, stateMachine))
                    .build()
        } ?: response
    }
}
