/*
 * Moshi and parcel model of one asset. id and account are required; missing metadata or locations
 * decode to empty defaults.
 */
package com.dratarel.agno.agnoplayer.data.model.media

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class MediaData(
    val id: String,
    val account: String,
    val metadata: MediaMetaData = MediaMetaData(),
    val locations: LocationData = LocationData(),
) : Parcelable
