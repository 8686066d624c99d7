package nl.velmevo.repository.entities.grid

/**
 * A puzzle as a grid teases it.
 */
data class Puzzle(
    val id: String,
    val type: String?,
    val title: String,
    val date: String?,
    val isPremium: Boolean,
    val url: String?,
    val image: Image?
)
