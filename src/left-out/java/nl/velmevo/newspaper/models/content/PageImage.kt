/*
 * Moshi-serializable model of a page image, read from the JSON keys href and rel.
 */
package nl.velmevo.newspaper.models.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageImage(
        @Json(name = "href") val href: String,
        @Json(name = "rel") val rel: String)
