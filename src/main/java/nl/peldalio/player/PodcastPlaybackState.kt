/*
 * Pairs a podcast id (default -1) with its stream state (default NONE).
 */
package nl.peldalio.player

data class PodcastPlaybackState(
    val id: Int? = -1,
    val playbackState: PodcastStreamState = PodcastStreamState.NONE
)
