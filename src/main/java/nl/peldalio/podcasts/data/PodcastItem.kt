/*
 * Narrows an episode to the five fields the player uses. from copies them one to one, so anything
 * null in the episode is null here too.
 */
package nl.peldalio.podcasts.data

/**
 * What the player needs to load one episode: its media id, stream address and the texts and art of the
 * notification.
 */
data class PodcastItem(
    val uid: Int?,
    val audioUrl: String?,
    val title: String?,
    val programTitle: String?,
    val imageUrl: String?
) {

    companion object {
        fun from(episode: PodcastEpisodeData): PodcastItem = PodcastItem(
            uid = episode.uid,
            audioUrl = episode.audioUrl,
            title = episode.title,
            programTitle = episode.programTitle,
            imageUrl = episode.imageUrl
        )
    }
}
