package nl.velmevo.core.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A bootstrap section element. Two subsections with the same path are equal even when their
 * name, URL or template differ.
 */
@Parcelize
open class Subsection(
    @Json(name = "name") open val name: String = "",
    @Json(name = "path") open val path: String = "",
    @Json(name = "url") open val url: String? = null,
    @Json(name = "template") open val template: Template? = null
) : Parcelable {

    open val trackingPath: String
        get() = path

    override fun equals(other: Any?): Boolean = other is Subsection && other.path == path

    override fun hashCode(): Int = path.hashCode()
}

/**
 * A top-level section; subsections is null or empty for a leaf section.
 */
@Parcelize
class Section(
    @Json(name = "name") override val name: String = "",
    @Json(name = "path") override val path: String = "",
    @Json(name = "url") override val url: String? = null,
    @Json(name = "template") override val template: Template? = null,
    @Json(name = "subSections") val subsections: List<Subsection>? = null
) : Subsection(name, path, url, template)
