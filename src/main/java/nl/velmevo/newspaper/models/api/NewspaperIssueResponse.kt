/*
 * Moshi parses one newspaper issue, mapping JSON names such as Issue and issue_id onto these
 * properties.
 */
package nl.velmevo.newspaper.models.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No property has a default, so a missing field fails parsing.
 */
@JsonClass(generateAdapter = true)
data class NewspaperIssueResponse(
    @Json(name = "android") val newspaperIssueAndroidResponse: NewspaperIssueAndroidResponse,
    @Json(name = "Issue") val issueDate: String,
    @Json(name = "Publication") val publication: String,
    @Json(name = "issue_id") val issueId: String,
    @Json(name = "timestamp") val timestamp: String,
    @Json(name = "order") val order: Int,
    @Json(name = "scopes") val scopes: Set<String>
)
