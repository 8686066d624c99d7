/*
 * A grid cell that teases one puzzle, not an article, at its span width.
 */
package nl.velmevo.repository.entities.grid

data class PuzzleDefaultTeaser(
    override val spanSize: Int,
    val puzzle: Puzzle
) : Cell
