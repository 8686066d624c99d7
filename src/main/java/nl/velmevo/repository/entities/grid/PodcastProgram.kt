package nl.velmevo.repository.entities.grid

/**
 * A podcast program as a grid teases it.
 */
data class PodcastProgram(
    val id: Int,
    val title: String,
    val author: String?,
    val description: String?,
    val url: String?,
    val publishDate: String?,
    val image: Image?
)
