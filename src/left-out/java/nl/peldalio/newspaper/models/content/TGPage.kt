package nl.peldalio.newspaper.models.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TGPage(
    @Json(name = "id") val id: String,
    @Json(name = "page_id") val pageId: String,
    @Json(name = "label") val label: String,
    @Json(name = "images") val images: List<TGPageImage>,
    @Json(name = "frames") val frames: List<TGPageFrame>,
) {
    /**
     * Computed once at construction; null when the page has no images.
     */
    private val firstImage: TGPageImage? = images.firstOrNull()

    val fileRelativePath: TGPageImage?
        get() = firstImage
}
