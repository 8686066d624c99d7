/*
 * A podcast program cell of its own type, shaped like PodcastDefaultTeaser.
 */
package nl.velmevo.repository.entities.grid

data class PodcastLatestEpisodeTeaser(
    override val spanSize: Int,
    val podcastProgram: PodcastProgram
) : Cell
