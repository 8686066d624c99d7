// Stands in for the Twipe replica-reader SDK (com.ixtazo.twipe_sdk, vendor AAR, not served): DeletePublicationCallback.
package com.ixtazo.twipe_sdk.exposed.listener

interface DeletePublicationCallback {
    fun publicationDeleted(contentPackageId: Int, publicationId: Int)
    fun publicationDeleteFailed(contentPackageId: Int, publicationId: Int, error: Throwable?)
}
