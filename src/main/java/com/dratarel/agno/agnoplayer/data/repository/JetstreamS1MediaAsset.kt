/*
 * Holds a media asset deserialized from JSON by Moshi and converts it into the app's MediaData.
 * toMediaData copies the fields, filling defaults where values are missing, and reads a few values
 * out of the key/value metadata list. Each progressive source URL is rewritten by buildSourceUrl,
 * which chains extractProgressivePath and encodeUrl; adaptive sources are passed through
 * unchanged.
 */
package com.dratarel.agno.agnoplayer.data.repository

import com.dratarel.agno.agnoplayer.data.model.PlayerItemMetadata
import com.dratarel.agno.agnoplayer.data.model.Thumbnails
import com.dratarel.agno.agnoplayer.data.model.media.LocationData
import com.dratarel.agno.agnoplayer.data.model.media.MediaData
import com.dratarel.agno.agnoplayer.data.model.media.MediaMetaData
import com.dratarel.agno.agnoplayer.data.model.media.ProgressiveLocation
import com.dratarel.agno.agnoplayer.data.model.media.Source
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URLEncoder

@JsonClass(generateAdapter = true)
data class JetstreamS1MediaAsset(
    val id: String,
    val account: String?,
    @Json(name = "audioonly") val audioOnly: Boolean,
    val live: Boolean?,
    val title: String?,
    val description: String?,
    val poster: String?,
    @Json(name = "datecreated") val dateCreated: String?,
    val duration: Long?,
    @Json(name = "adtag") val adTag: String?,
    @Json(name = "previewthumbnails") val previewThumbnails: Thumbnails?,

    val locations: JetstreamS1LocationData,
    @Json(name = "publishedstart") val publishedStart: String? = null,

    val metadata: List<PlayerItemMetadata> = emptyList(),
    val keywords: List<String>? = null,

) {

    /**
     * Form-encodes the text, so "/" becomes "%2F" and a space becomes "+".
     */
    fun encodeUrl(slug: String?): String {
        return URLEncoder.encode(slug, "UTF-8")
    }

    fun extractProgressivePath(src: String): String? {
        // Matches from the first "progressive" to the end of the string, or gives null when that
        // word is absent.
        val regex = "progressive(.*$)".toRegex()
        return regex.find(src)?.value
    }

    // Fills the {SLUG} placeholder of sourceUrl with the encoded progressive path of src
    fun buildSourceUrl(src: String, sourceUrl: String): String {
        // Without a progressive segment the original src is returned and the template is ignored.
        val s1 = extractProgressivePath(src) ?: return src
        val s2 = encodeUrl(s1)
        return sourceUrl.replace("{SLUG}", s2)
    }

    /**
     * Only progressive sources use the sourceUrl template; missing account, duration and live
     * become "", 0 and false.
     */
    fun toMediaData(sourceUrl: String): MediaData {

        return MediaData(
            id = id,
            account = account ?: "",
            metadata = MediaMetaData(
                audioOnly = audioOnly,
                dateCreated = dateCreated,
                datePublishStart = publishedStart,
                description = description,
                duration = duration ?: 0,
                keywords = keywords,
                live = live ?: false,
                poster = poster,
                samVersion = metadata.firstOrNull { it.key == "sam-version" }?.value,
                seriesName = metadata.firstOrNull { it.key == "Series_Name" }?.value,
                noAds = metadata.firstOrNull { it.key == "Noads" }?.value?.toBoolean(),
                title = title
            ),
            locations = LocationData(
                progressive = this.locations.progressive?.map {
                    ProgressiveLocation(
                        label = it.label,
                        sources = it.sources.map {
                            Source(
                                type = it.type,
                                src = buildSourceUrl(it.src, sourceUrl),
                                originalUrl = it.src
                            )
                        }
                    )
                } ?: emptyList(),
                adaptive = this.locations.adaptive.map {
                    Source(
                        src = it.src,
                        type = it.type,
                        originalUrl = it.src
                    )
                }
            )
        )
    }

}
