/*
 * A grid cell with nothing but its width, so its type alone says what to show.
 */
package nl.velmevo.repository.entities.grid

data class Feedback(
    override val spanSize: Int
) : Cell
