// Stands in for the Twipe replica-reader SDK (com.ixtazo.twipe_sdk, vendor AAR, not served): DownloadedPublication.
package com.ixtazo.twipe_sdk.exposed.model

import java.util.Date

data class DownloadedPublication @JvmOverloads constructor(
    val contentPackageId: Int,
    val publicationId: Int,
    val publicationDate: Date = Date(0),
    val thumbnailPath: String = "",
    val title: String = ""
)
