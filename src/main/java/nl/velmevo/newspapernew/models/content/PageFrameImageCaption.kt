/*
 * Image caption id and relative path, both nullable, mapped from JSON keys id and rel.
 */
package nl.velmevo.newspapernew.models.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageFrameImageCaption(
    @Json(name = "id")
    val id: String?,
    @Json(name = "rel")
    val relativePath: String?
)
