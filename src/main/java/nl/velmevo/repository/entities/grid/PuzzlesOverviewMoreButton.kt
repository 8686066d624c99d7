/*
 * A button cell with a label and the url that a tap leads to.
 */
package nl.velmevo.repository.entities.grid

data class PuzzlesOverviewMoreButton(
    override val spanSize: Int,
    val title: String,
    val clickUrl: String
) : Cell
