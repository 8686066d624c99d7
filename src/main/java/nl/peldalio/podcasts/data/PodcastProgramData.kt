/*
 * Maps a fetched programme into display data. Every episode gets the same image address and the
 * programme's section and title. An episode without an author takes the programme's author. Null
 * entries are dropped, and a missing episode list becomes an empty one.
 */
package nl.peldalio.podcasts.data

import nl.peldalio.apollo.fragment.ImageThumbnails
import nl.peldalio.apollo.fragment.PodcastProgram
import nl.peldalio.extensions.formatMillisToPrettyTime

/**
 * A podcast programme with its episodes, newest first; [latestEpisode] is the first of them.
 */
data class PodcastProgramData(
    val uid: Int?,
    val title: String?,
    val author: String?,
    val image: Image?,
    val episodes: List<PodcastEpisodeData>,
    val totalEpisodes: Int = episodes.size
) {

    /**
     * Null when the programme has no episodes.
     */
    val latestEpisode: PodcastEpisodeData?
        get() = episodes.firstOrNull()

    data class Image(val thumbnails: ImageThumbnails?)

    companion object {
        /**
         * The programme with its episodes in the order served (newest first). Each episode gets the programme's
         * title, first image and section, and its duration in seconds as shown text (e.g. 1260 gives "21:00").
         */
        fun from(program: PodcastProgram): PodcastProgramData {
            val thumbnails = program.image?.fragments?.imageThumbnails
            // Takes the first of m, l, s and xl that isn't null, in that order; null when there
            // are no thumbnails.
            val imageUrl = thumbnails?.let { it.m ?: it.l ?: it.s ?: it.xl }
            val section = program.mainSection?.let { PodcastEpisodeData.MainSection(it.name, it.path) }
            // totalEpisodes is not passed, so it becomes the episode count after nulls are
            // dropped.
            return PodcastProgramData(
                uid = program.uid,
                title = program.title,
                author = program.author,
                image = program.image?.let { Image(it.fragments.imageThumbnails) },
                episodes = program.episodes.orEmpty().filterNotNull().map {
                    // Duration is multiplied by 1000L, which turns seconds into milliseconds in
                    // Long arithmetic before formatting.
                    PodcastEpisodeData(
                        uid = it.uid,
                        title = it.title,
                        description = it.description,
                        duration = it.duration?.let { seconds -> (seconds * 1000L).formatMillisToPrettyTime() },
                        audioUrl = it.audioUrl,
                        publishDate = it.publishDate,
                        author = it.author ?: program.author,
                        trackingUrl = it.trackingUrl,
                        mainSection = section,
                        programTitle = program.title,
                        imageUrl = imageUrl
                    )
                }
            )
        }
    }
}
