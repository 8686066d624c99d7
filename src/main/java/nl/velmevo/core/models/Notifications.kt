/*
 * Groups notification settings: a dialog title, a batch collection name, feature flags and the
 * Notification sections.
 */
package nl.velmevo.core.models

import com.squareup.moshi.Json

/**
 * The last three fields default to true, true and 0.
 */
data class Notifications(
    @Json(name = "newSectionsEnabled") val newSectionsEnabled: Boolean,
    @Json(name = "batchCollection") val batchCollection: String,
    @Json(name = "dialogTitle") val dialogTitle: String,
    @Json(name = "sections") val sections: List<Notification>,
    @Json(name = "showUpdateDialog") val showUpdateDialog: Boolean = true,
    @Json(name = "showInSettings") val showInSettings: Boolean = true,
    @Json(name = "version") val version: Int = 0
)
