// Stands in for the Twipe replica-reader SDK (com.ixtazo.twipe_sdk, vendor AAR, not served): ActivityReplicaReader,
// which opens a downloaded publication in the kit's reader screen (ReplicaReaderActivity).
package com.ixtazo.twipe_sdk.exposed.reader

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ixtazo.twipe_sdk.exposed.ReplicaReaderKit

class ActivityReplicaReader(private val context: Context) {

    /**
     * Throws IllegalStateException when the publication is not (completely) downloaded.
     */
    fun openPublication(contentPackageId: Int, publicationId: Int) {
        check(ReplicaReaderKit.getInstance().isPublicationDownloaded(publicationId, contentPackageId)) {
            "Publication $contentPackageId/$publicationId is not downloaded"
        }
        val intent = Intent(context, ReplicaReaderActivity::class.java)
            .putExtra(ReplicaReaderActivity.EXTRA_CONTENT_PACKAGE_ID, contentPackageId)
            .putExtra(ReplicaReaderActivity.EXTRA_PUBLICATION_ID, publicationId)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
