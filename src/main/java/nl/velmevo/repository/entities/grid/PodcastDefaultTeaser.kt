/*
 * A grid cell that teases one podcast program rather than an article.
 */
package nl.velmevo.repository.entities.grid

data class PodcastDefaultTeaser(
    override val spanSize: Int,
    val podcastProgram: PodcastProgram
) : Cell
