/*
 * Wraps a download source so that every read pushes a Downloading state for the request identifier
 * into the shared publisher, with the fraction of the body read so far.
 */
package nl.velmevo.newspaper.network

import nl.velmevo.newspaper.state.DisposableForwardingPublisher
import nl.velmevo.newspapernew.models.ui.PublicationState
import okhttp3.ResponseBody
import okio.Buffer
import okio.ForwardingSource
import okio.Source

/**
 * Counts the bytes read from a download and publishes the progress as Downloading for the issue.
 * A body of unknown length reports no progress.
 */
class StatePublishingSource(
    private val requestIdentifier: String,
    private val statePublisher: DisposableForwardingPublisher<String, PublicationState>,
    private val responseBody: ResponseBody,
    source: Source
) : ForwardingSource(source) {

    private var totalBytesRead = 0L

    override fun read(sink: Buffer, byteCount: Long): Long {
        // -1 marks the end of the stream and is not added, so the last fraction is pushed again.
        val bytesRead = super.read(sink, byteCount)
        if (bytesRead != -1L) {
            totalBytesRead += bytesRead
        }
        val contentLength = responseBody.contentLength()
        if (contentLength > 0) {
            // Example: 250 bytes read of a 1000 byte body gives Downloading(0.25).
            statePublisher.pushState(requestIdentifier, PublicationState.Downloading(totalBytesRead.toFloat() / contentLength))
        }
        return bytesRead
    }
}
