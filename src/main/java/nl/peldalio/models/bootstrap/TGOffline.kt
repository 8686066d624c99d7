/*
 * Offline configuration with grid and bookmarks sections, each defaulting to a fresh instance when
 * missing.
 */
package nl.peldalio.models.bootstrap

import com.squareup.moshi.Json

data class TGOffline(@Json(name = "grid") val grid: OfflineGrid = OfflineGrid(),
                     @Json(name = "bookmarks") val bookmarks: OfflineBookmarks = OfflineBookmarks())
