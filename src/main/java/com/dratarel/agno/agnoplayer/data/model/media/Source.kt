package com.dratarel.agno.agnoplayer.data.model.media

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * type is a MIME type (SourceType.value); src is the URL that is played, originalUrl the URL the
 * source was resolved from, when it was.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Source(
    val type: String,
    val src: String,
    val originalUrl: String? = null,
) : Parcelable
