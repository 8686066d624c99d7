/*
 * Holds the five required string fields of a billing receipt, each bound to a JSON key of the same
 * name for Moshi's generated adapter.
 */
package nl.peldalio.newspaper.models.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TGBillingReceipt(
    @Json(name = "uuid") val uuid: String,
    @Json(name = "packageName") val packageName: String,
    @Json(name = "productId") val productId: String,
    @Json(name = "token") val token: String,
    @Json(name = "accessDate") val accessDate: String
)
