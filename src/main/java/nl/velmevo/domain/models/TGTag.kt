/*
 * A tag name that screens can pass in bundles as a Parcelable.
 */
package nl.velmevo.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nl.peldalio.apollo.fragment.Article

/**
 * A tag (keyword) of articles; value is its name.
 */
@Parcelize
data class TGTag(val value: String) : Parcelable {
    /**
     * A null tag name becomes an empty value.
     */
    constructor(tag: Article.Tag) : this(tag.name ?: "")
}
