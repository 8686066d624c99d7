/*
 * Moshi's generated adapter maps a JSON object's href and rel fields into this value.
 */
package nl.peldalio.newspaper.models.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TGPageImage(
    @Json(name = "href") val href: String,
    @Json(name = "rel") val rel: String
)
