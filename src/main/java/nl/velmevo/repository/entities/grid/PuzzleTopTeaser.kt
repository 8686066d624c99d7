/*
 * Another one-puzzle cell, which differs from the other puzzle teasers only in its type.
 */
package nl.velmevo.repository.entities.grid

data class PuzzleTopTeaser(
    override val spanSize: Int,
    val puzzle: Puzzle
) : Cell
