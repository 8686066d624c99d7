package nl.velmevo.newspapernew.models.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass( generateAdapter = true )
data class Page(
    @Json( name = "id" ) val id: String,
    @Json( name = "page_id" ) val pageId: String,
    @Json( name = "label" ) val label: String,
    @Json( name = "images" ) val images: List<PageImage>,
    @Json( name = "frames" ) val frames: List<PageFrame>,
) {
    /**
     * The page's own image; null when the page has none.
     */
    val fileRelativePath: PageImage?
        get() = images.firstOrNull()
}
