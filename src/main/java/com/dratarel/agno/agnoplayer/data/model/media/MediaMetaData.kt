/*
 * Immutable value holding one media item's descriptive data, readable from JSON through Moshi and
 * writable to an Android Parcel; every property has a default, so any subset may be supplied.
 */
package com.dratarel.agno.agnoplayer.data.model.media

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Moshi's code generation supplies MediaMetaDataJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class MediaMetaData(
    val audioOnly: Boolean = false,
    val categories: List<String>? = null,
    val dateCreated: String? = null,
    val datePublishEnd: String? = null,
    val datePublishStart: String? = null,
    val description: String? = null,
    val duration: Long = Long.MIN_VALUE + 1,
    val episodeName: String? = null,
    val keywords: List<String>? = null,
    val live: Boolean = false,
    val poster: String? = null,
    val samVersion: String? = null,
    val seriesName: String? = null,
    val noAds: Boolean? = null,
    val title: String? = null,
) : Parcelable
