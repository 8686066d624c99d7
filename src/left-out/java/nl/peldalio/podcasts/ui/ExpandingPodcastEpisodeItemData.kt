package nl.peldalio.podcasts.ui

import nl.peldalio.player.PodcastStreamState
import nl.peldalio.podcasts.data.PodcastEpisodeData

/**
 * An episode row of the programme page with the player state of that episode.
 */
data class ExpandingPodcastEpisodeItemData(
    val episode: PodcastEpisodeData,
    val playbackState: PodcastStreamState,
)
