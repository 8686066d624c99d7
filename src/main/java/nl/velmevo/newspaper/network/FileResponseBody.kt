/*
 * Wraps a downloaded response body so that reading it reports progress for one issue through the
 * issue state machine. The source is wrapped and buffered once, at construction, and source()
 * always returns that same buffer. Every read therefore passes through StatePublishingSource.
 */
package nl.velmevo.newspaper.network

import nl.velmevo.newspaper.state.NewspaperIssueStateMachine
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer
import okio.Source

class FileResponseBody(
        private val requestIdentifier: String,
        private val responseBody: ResponseBody,
        private val stateMachine: NewspaperIssueStateMachine) : ResponseBody() {

    /**
     * Built in the constructor, so the state publisher is looked up as soon as the response is
     * wrapped, before any bytes are read.
     */
    private val bufferedSource: BufferedSource = wrapSource(responseBody.source()).buffer()


    // Wraps the body source so read progress is published to the issue's state publisher
    private fun wrapSource(source: Source): ForwardingSource {
        val statePublisher = stateMachine.getStatePublisher(requestIdentifier, true)
        return StatePublishingSource(requestIdentifier, statePublisher, responseBody, source)
    }

    /**
     * Length and type pass through from the wrapped body unchanged. Only reading is intercepted.
     */
    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun source(): BufferedSource {
        return bufferedSource
    }

}
