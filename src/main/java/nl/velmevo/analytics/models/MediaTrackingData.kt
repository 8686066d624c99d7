package nl.velmevo.analytics.models

import nl.peldalio.apollo.fragment.Article
import nl.velmevo.core.enums.ContentType
import nl.velmevo.data.extensions.contentType

/**
 * The media item and the article around it as media events report them; unknown values stay null
 * and are sent as "not set".
 */
data class MediaTrackingData(
    val articleUid: String? = null,
    val contentType: String? = null,
    val isPremium: Boolean = false,
    val publishDate: String? = null,
    val mediaId: String? = null,
    val mediaTitle: String? = null,
    val duration: String? = null,
    val brandId: String? = null,
    val accountId: String? = null,
    val category: String? = null,
    val tags: String? = null,
    val format: String? = null,
    val adTag: String? = null,
    val accountName: String? = null,
    val url: String? = null,
    val title: String? = null
)

/**
 * The article's own media data (read-aloud of the text): its uid, type, premium flag and date.
 */
fun Article.toMediaTrackingData(): MediaTrackingData = MediaTrackingData(
    articleUid = uid?.toString(),
    contentType = contentType().value.lowercase(),
    isPremium = premium == true,
    publishDate = publishDate?.toString(),
    mediaTitle = title,
    category = mainSection?.path,
    tags = tags?.mapNotNull { it?.name }?.joinToString(),
    url = url,
    title = title
)
