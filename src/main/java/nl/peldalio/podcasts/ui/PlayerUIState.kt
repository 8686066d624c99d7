package nl.peldalio.podcasts.ui

import nl.peldalio.player.PodcastStreamState

/**
 * The episode the podcast player holds (by uid, -1 for none) and whether it plays.
 */
data class PlayerUIState(
    val itemId: Int = -1,
    val playbackState: PodcastStreamState = PodcastStreamState.NONE,
)
