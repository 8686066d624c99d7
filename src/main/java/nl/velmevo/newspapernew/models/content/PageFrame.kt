/*
 * A region on a page, parsed by Moshi, with its images, its regions and a flag for advertisement
 * frames.
 */
package nl.velmevo.newspapernew.models.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only url and urn may be null. Every other constructor field is non-null without a default, so
 * parsing fails when one is missing or null.
 */
@JsonClass(generateAdapter = true)
data class PageFrame(
    @Json(name = "url") val url: String?,
    @Json(name = "article_id") val articleId: String,
    @Json(name = "content") val content: Boolean,
    @Json(name = "id") val id: String,
    @Json(name = "type") val type: String,
    @Json(name = "urn") val urn: String?,
    @Json(name = "rel") val relativePath: String,
    @Json(name = "images") val frameImages: List<PageFrameImage>,
    @Json(name = "regions") val frameRegions: List<PageFrameRegion>,
) {
    /**
     * Declared outside the constructor, so it plays no part in equals, hashCode or copy.
     */
    var order: Int? = null

    /**
     * Exact, case-sensitive match on type, computed on first access and then cached.
     */
    private val advertisement: Lazy<Boolean> = lazy { type == "advertentie" }

    val isAdvertisement: Boolean
        get() = advertisement.value
}
