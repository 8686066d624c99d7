/*
 * Describes one notification section read from JSON, where subSections nests further sections and
 * defaults to null.
 */
package nl.velmevo.core.models

import com.squareup.moshi.Json

data class Notification(
    @Json(name = "key") val key: String,
    @Json(name = "name") val name: String,
    @Json(name = "dialog") val dialog: Boolean,
    @Json(name = "subSections") val subSections: List<Notification>? = null
)
