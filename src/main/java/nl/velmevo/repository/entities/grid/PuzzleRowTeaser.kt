/*
 * A one-puzzle cell, shaped like PuzzleDefaultTeaser but with its own type.
 */
package nl.velmevo.repository.entities.grid

data class PuzzleRowTeaser(
    override val spanSize: Int,
    val puzzle: Puzzle
) : Cell
