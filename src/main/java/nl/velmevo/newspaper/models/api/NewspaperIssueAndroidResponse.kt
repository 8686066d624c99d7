/*
 * Models one issue response: required cciobjects and cover strings, plus an optional contentUrl
 * read from the nrcobjects key.
 */
package nl.velmevo.newspaper.models.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewspaperIssueAndroidResponse(
    @Json(name = "cciobjects") val cciobjects: String,
    @Json(name = "nrcobjects") val contentUrl: String?,
    @Json(name = "cover") val cover: String
)
