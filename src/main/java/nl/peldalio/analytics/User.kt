/*
 * Describes a user for Gson, which maps JSON keys such as page_count and advertiser_id to
 * camelCase properties through @SerializedName.
 */
package nl.peldalio.analytics

import com.google.gson.annotations.SerializedName

/**
 * No field is nullable, and pageCount is the only numeric field.
 */
data class User (
    @SerializedName("sid")
    val sid: String,
    @SerializedName("page_count")
    val pageCount: Int,
    @SerializedName("login")
    val login: String,
    @SerializedName("ga")
    val ga: String,
    @SerializedName("uid")
    val uid: String,
    @SerializedName("guid")
    val guid: String,
    @SerializedName("advertiser_id")
    val advertiserId: String,
    @SerializedName("scopes")
    val scopes: List<String>
)
