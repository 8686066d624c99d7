/*
 * Optional caption record mapping JSON keys "id" and "rel" to a nullable id and relative path.
 */
package nl.peldalio.newspaper.models.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TGPageFrameImageCaption(
    @Json(name = "id") val id: String?,
    @Json(name = "rel") val relativePath: String?,
)
