package com.dratarel.agno.agnoplayer.data.model.media

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * adaptive holds the HLS/DASH streams, progressive the file renditions grouped by quality label.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class LocationData(
    val adaptive: List<Source> = emptyList(),
    val progressive: List<ProgressiveLocation> = emptyList(),
) : Parcelable
