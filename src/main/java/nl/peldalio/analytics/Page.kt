/*
 * Describes a page for Gson, which maps each snake_case JSON key to a property through
 * @SerializedName; renaming a property is harmless, but changing an annotation string changes the
 * JSON format.
 */
package nl.peldalio.analytics

import com.google.gson.annotations.SerializedName

/**
 * Only article and video are nullable, so a page can omit either object; every other field is
 * declared non-null.
 */
data class Page (
    @SerializedName("paid_content")
    val paidContent: String,
    @SerializedName("path")
    val path: String,
    @SerializedName("section")
    val section: String,
    @SerializedName("subsection")
    val subsection: String,
    @SerializedName("breadcrumb")
    val breadcrumb: List<String>, //  Kruimelpad
    @SerializedName("section_array")
    val sectionArray: List<String>,
    @SerializedName("site")
    val site: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("paywall_shown")
    val paywallShown: String,
    @SerializedName("referrer")
    val referrer: String,
    @SerializedName("article") // Object met informatie over een artikel
    val article: Article?,
    @SerializedName("video")
    val video: Video?
)
