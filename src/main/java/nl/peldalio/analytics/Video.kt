package nl.peldalio.analytics

import com.google.gson.annotations.SerializedName

/**
 * Id and title may be null, but the tag list is declared non-null.
 */
data class Video (
    @SerializedName("video_id")
    val videoId: String?,
    @SerializedName("video_title")
    val videoTitle: String?,
    @SerializedName("video_tags") // lijst van tags die aan dit mediabestand zijn toegewezen
    val videoTags: List<String>
)
