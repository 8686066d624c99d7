package nl.peldalio.newspaper.models.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This is the top level document in the metadata file
 * @property sections all the Content sections configured
 * @property pages all pages of the Content in one list
 */
@JsonClass(generateAdapter = true)
data class TGContentMetaData(
    @Json(name = "content_sections") val sections: List<TGSection>,
    @Json(name = "pages") val pages: List<TGPage>
)
