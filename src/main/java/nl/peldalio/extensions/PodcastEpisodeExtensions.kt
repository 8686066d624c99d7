package nl.peldalio.extensions

import nl.velmevo.analytics.models.MediaTrackingData
import nl.peldalio.podcasts.data.PodcastEpisodeData

/**
 * The media data of a podcast episode for the media events: the episode is both the article and the medium.
 */
fun PodcastEpisodeData.toMediaTrackingData(): MediaTrackingData = MediaTrackingData(
    articleUid = uid?.toString(),
    contentType = "podcast",
    publishDate = publishDate,
    mediaId = uid?.toString(),
    mediaTitle = title,
    duration = duration,
    category = mainSection?.path,
    url = audioUrl,
    title = title
)
