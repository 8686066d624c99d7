package nl.velmevo.newspapernew.models.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Parsed by Moshi's generated adapter. Every field is non-null without a default, so a missing or
 * null value fails parsing.
 */
@JsonClass(generateAdapter = true)
data class Page(
    @Json(name = "id") val id: String,
    @Json(name = "page_id") val pageId: String,
    @Json(name = "label") val label: String,
    @Json(name = "images") val images: List<PageImage>,
    @Json(name = "frames") val frames: List<PageFrame>,
) {
    /**
     * Computed once at construction; null when the page has no images.
     */
    private val firstImage: PageImage? = images.firstOrNull()

    val fileRelativePath: PageImage?
        get() = firstImage
}
