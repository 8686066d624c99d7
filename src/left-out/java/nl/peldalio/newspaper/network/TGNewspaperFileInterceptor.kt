package nl.peldalio.newspaper.network

import nl.peldalio.newspaper.state.TGNewspaperIssueStateMachine

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Helper interceptor that wraps a files request into a ResponseBody that will publish byte level progress on the provided
 * [TGNewspaperIssueStateMachine]
 */
class TGNewspaperFileInterceptor(private val stateMachine: TGNewspaperIssueStateMachine) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val issueId = request.header(TGFileApi.ISSUE_ID_HEADER)

        // Every request through here must carry the issue header, otherwise an
        // IllegalStateException is thrown.
        checkNotNull(issueId) { "Missing issue header on request" }

        val newRequestBuilder = request.newBuilder()
        // The header is used only within the app, so it is stripped before the request is sent.
        newRequestBuilder.removeHeader(TGFileApi.ISSUE_ID_HEADER)

        val response = chain.proceed(newRequestBuilder.build())
        // Responses without a body pass through unwrapped and publish no progress.
        return response.body()?.let {
            response.newBuilder()
                .body(TGFileResponseBody(issueId, it, stateMachine))
                .build()
        } ?: response
    }
}
