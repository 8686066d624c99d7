/*
 * Offline grid settings mapped from JSON; by default it is disabled, with zero pages and no
 * thumbnails.
 */
package nl.peldalio.models.bootstrap

import com.squareup.moshi.Json

data class OfflineGrid(
    @Json(name = "enabled")
    val enabled: Boolean = false,
    @Json(name = "pages")
    val pages: Int = 0,
    @Json(name = "thumbnails")
    val thumbnails: Boolean = false,
)
