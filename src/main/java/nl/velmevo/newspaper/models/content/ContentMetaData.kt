/*
 * A Moshi model for content metadata JSON that maps the content_sections key to sections and the
 * pages key to pages through a generated adapter.
 */
package nl.velmevo.newspaper.models.content

import nl.velmevo.newspapernew.models.content.Page
import nl.velmevo.newspapernew.models.content.Section

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentMetaData(
    @Json(name = "content_sections")
    val sections: List<Section>,
    @Json(name = "pages")
    val pages: List<Page>
)
