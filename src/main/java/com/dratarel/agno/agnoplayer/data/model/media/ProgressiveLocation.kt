/*
 * One progressive quality group; a missing label is null and missing sources become an empty list.
 */
package com.dratarel.agno.agnoplayer.data.model.media

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ProgressiveLocation(
    val label: String? = null,
    val sources: List<Source> = emptyList(),
) : Parcelable
