package nl.peldalio.podcasts.data

import nl.peldalio.apollo.fragment.ImageThumbnails
import nl.peldalio.apollo.fragment.PodcastProgram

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

    val latestEpisode: PodcastEpisodeData?
        get() = episodes.firstOrNull()

    data class Image(val thumbnails: ImageThumbnails?)

    companion object {
        /**
         * The programme fragment holds no episode list, so a programme read from it has no episodes yet.
         */
        fun from(program: PodcastProgram): PodcastProgramData = PodcastProgramData(
            uid = program.uid,
            title = program.title,
            author = program.author,
            image = program.image?.let { Image(it.fragments.imageThumbnails) },
            episodes = emptyList()
        )
    }
}
