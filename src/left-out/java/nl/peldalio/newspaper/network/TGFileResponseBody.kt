/*
 * Wraps an OkHttp response body so that every read passes through a FileForwardingSource tied to
 * the issue's state publisher. The wrapped source is built and buffered once, when the body is
 * constructed, so the publisher is fetched from the state machine as soon as the body exists.
 * Every source() call returns that same buffer. Length and content type are passed straight
 * through from the original body.
 */
package nl.peldalio.newspaper.network

import nl.peldalio.newspaper.models.ui.TGNewspaperIssueState
import nl.peldalio.newspaper.state.DisposableForwardingPublisher
import nl.peldalio.newspaper.state.TGNewspaperIssueStateMachine

import okhttp3.MediaType
import okhttp3.ResponseBody

import okio.BufferedSource
import okio.ForwardingSource
import okio.Okio
import okio.Source

/**
 * ResponseBody that wraps a ResponseBody, used by [TGNewspaperFileInterceptor] to attach to a [TGNewspaperIssueStateMachine]
 */
class TGFileResponseBody(private val requestIdentifier: String,
                         private val responseBody: ResponseBody,
                         private val stateMachine: TGNewspaperIssueStateMachine) : ResponseBody() {

    private val source = Okio.buffer(wrapSource(responseBody.source()))


    private fun wrapSource(source: Source): ForwardingSource {


        val statePublisher: DisposableForwardingPublisher<String, TGNewspaperIssueState> =
            stateMachine.getStatePublisher(requestIdentifier, true)


        return FileForwardingSource(
            requestIdentifier,
            statePublisher,
            responseBody,
            source
        )
    }

    override fun contentLength(): Long = responseBody.contentLength()

    override fun contentType(): MediaType? = responseBody.contentType()

    override fun source(): BufferedSource = source
}
