// Stands in for the Twipe replica-reader SDK (com.ixtazo.twipe_sdk, vendor AAR, not served): ReplicaReaderException.
package com.ixtazo.twipe_sdk.exposed.model

/**
 * [code] is the HTTP status of the failed request, or 0 when no answer came (I/O error, cancel).
 */
class ReplicaReaderException(message: String, val code: Int = 0, cause: Throwable? = null) : Exception(message, cause)
