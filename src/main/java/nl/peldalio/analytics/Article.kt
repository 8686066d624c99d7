/*
 * Article details serialized by Gson under their snake_case keys, such as kioskId as "kiosk_id",
 * for tracking payloads.
 */
package nl.peldalio.analytics

import com.google.gson.annotations.SerializedName

data class Article (
    @SerializedName("kiosk_id" ) val kioskId : String,
    @SerializedName("tags"     ) val tags    : List<String>,
    @SerializedName("title"    ) val title   : String,
    @SerializedName("type"     ) val type    : String
)
