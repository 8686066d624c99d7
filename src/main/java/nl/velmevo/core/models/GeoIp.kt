/*
 * Holds a country code and an EEA flag, read from JSON by Moshi.
 */
package nl.velmevo.core.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeoIp(
    @Json(name = "country") val country: String,
    @Json(name = "eea") val eea: Boolean
)
