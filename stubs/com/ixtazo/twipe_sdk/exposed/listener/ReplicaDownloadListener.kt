// Stands in for the Twipe replica-reader SDK (com.ixtazo.twipe_sdk, vendor AAR, not served): ReplicaDownloadListener.
package com.ixtazo.twipe_sdk.exposed.listener

import com.ixtazo.twipe_sdk.exposed.model.ReplicaReaderException

/**
 * Called on the main thread, for every publication the kit downloads.
 */
interface ReplicaDownloadListener {
    fun onPublicationPageDownloaded(contentPackageId: Int, publicationId: Int, publicationPageNb: Int, pagesToDownload: Int)
    fun onPublicationDownloadProgressChanged(contentPackageId: Int, publicationId: Int, progress: Float)
    fun onPublicationDownloaded(contentPackageId: Int, publicationId: Int)
    fun onPublicationDownloadFailed(contentPackageId: Int, publicationId: Int, error: ReplicaReaderException?)
}
