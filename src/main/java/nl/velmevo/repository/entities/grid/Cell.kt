/*
 * Sealed, so an exhaustive when over Cell must name every cell type, and adding one breaks such
 * whens until it is handled.
 */
package nl.velmevo.repository.entities.grid

/**
 * One cell of a grid page; [spanSize] is its width in grid columns.
 */
sealed interface Cell {
    val spanSize: Int
}
