/*
 * Models an issue response in which the JSON key nrcobjects maps to contentUrl, the only field
 * that may be absent or null.
 */
package nl.peldalio.newspaper.models.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TGNewspaperIssueAndroidResponse(
    @Json(name = "cciobjects") val cciobjects: String,
    @Json(name = "nrcobjects") val contentUrl: String?,
    @Json(name = "cover") val cover: String
)
