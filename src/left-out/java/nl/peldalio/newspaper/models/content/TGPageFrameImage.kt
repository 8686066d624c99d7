package nl.peldalio.newspaper.models.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The id and rel fields are required; caption may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class TGPageFrameImage(
    @Json(name = "id") val id: String,
    @Json(name = "rel") val relativePath: String,
    @Json(name = "caption") val caption: TGPageFrameImageCaption?,
)
