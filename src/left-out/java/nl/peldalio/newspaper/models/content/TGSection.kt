/*
 * A section parsed by Moshi from JSON, holding its id, name and the ids of its frames.
 */
package nl.peldalio.newspaper.models.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TGSection(
        @Json(name="id")
        val id: String,
        @Json(name="name")
        val name: String = "",
        @Json(name="frames")
        val frameIds: List<String>) {

    /**
     * Computed on first read, ignoring case. A name absent from the JSON defaults to empty and so
     * never counts as an advertisement.
     */
    private val advertisementFlag = lazy { name.equals("advertentie", ignoreCase = true) }
    val isAdvertisement: Boolean by advertisementFlag
}
