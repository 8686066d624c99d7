/*
 * Offline bookmark settings mapped from JSON keys; both flags default to false.
 */
package nl.peldalio.models.bootstrap

import com.squareup.moshi.Json

data class OfflineBookmarks(
    @Json(name = "enabled")
    val enabled: Boolean = false,
    @Json(name = "images")
    val images: Boolean = false,
)
