/*
 * Wraps a puzzle fragment unchanged, with the same from factory as the other page data classes.
 */
package nl.peldalio.grid2.apppage

import nl.peldalio.apollo.fragment.Puzzle

data class PuzzleDefaultData(
    val puzzle: Puzzle,
) {
    companion object {
        fun from(puzzle: Puzzle): PuzzleDefaultData {
            return PuzzleDefaultData(puzzle = puzzle)
        }
    }
}
