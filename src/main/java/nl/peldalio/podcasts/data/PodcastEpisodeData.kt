/*
 * Holds one episode's fields, all nullable, and builds an episode from an article plus the episode
 * block that article carries.
 */
package nl.peldalio.podcasts.data

import nl.peldalio.apollo.fragment.Article

/**
 * One podcast episode as the screens, the player and the tracking use it. [duration] is the text shown next to the
 * episode; the tracking copies it with the played length before sending.
 */
data class PodcastEpisodeData(
    val uid: Int?,
    val title: String?,
    val description: String? = null,
    val duration: String? = null,
    val audioUrl: String? = null,
    val publishDate: String? = null,
    val author: String? = null,
    val trackingUrl: String? = null,
    val mainSection: MainSection? = null,
    val programTitle: String? = null,
    val imageUrl: String? = null
) {

    data class MainSection(val name: String?, val path: String?)

    /**
     * from leaves description, tracking URL, programme title and image null. A PodcastItem made
     * from this episode therefore has no programme or artwork. Duration is the block's value
     * turned to text as is, not formatted. Authors are joined with ", ".
     */
    companion object {
        /**
         * The episode an article teaser points at. The article's episode block carries uid, title, audio and
         * duration; section and publish date are taken from the article itself.
         */
        fun from(article: Article, episode: Article.PodcastEpisode): PodcastEpisodeData = PodcastEpisodeData(
            uid = episode.uid,
            title = episode.title,
            duration = episode.duration?.toString(),
            audioUrl = episode.audioUrl,
            publishDate = article.publishDate,
            author = article.authors?.filterNotNull()?.joinToString(),
            mainSection = article.mainSection?.let { MainSection(it.name, it.path) }
        )
    }
}
