/*
 * Parcelable section header data: a title, a colour with a flag saying whether it applies, a
 * popular flag, an optional "more" text and URL, and a nullable region-header flag.
 */
package nl.peldalio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TGHeader(
    val title: String,
    val hasColor: Boolean,
    val color: Int,
    val popular: Boolean,
    val moreText: String?,
    val moreUrl: String?,
    val isMyRegionHeader: Boolean?
) : Parcelable
