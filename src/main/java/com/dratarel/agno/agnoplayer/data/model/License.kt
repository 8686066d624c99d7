/*
 * Request and response bodies of the licence check: the brand and key are sent, and a success flag
 * comes back.
 */
package com.dratarel.agno.agnoplayer.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LicenseRequestBody(
    @Json(name = "brand") val brand: String,
    @Json(name = "license_key") val licenseKey: String,
)

@JsonClass(generateAdapter = true)
data class LicenseResult(
    @Json(name = "success") val success: Boolean,
)
