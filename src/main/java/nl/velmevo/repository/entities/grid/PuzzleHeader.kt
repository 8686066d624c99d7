/*
 * A heading cell for a puzzle section, with a title and a description.
 */
package nl.velmevo.repository.entities.grid

data class PuzzleHeader(
    override val spanSize: Int,
    val title: String,
    val description: String
) : Cell
