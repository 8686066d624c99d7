/*
 * A dividing line cell with its colour and an optional top margin, bottom margin and width.
 */
package nl.velmevo.repository.entities.grid

data class Separator(
    override val spanSize: Int,
    val color: String,
    val marginTop: Int?,
    val marginBottom: Int?,
    val width: Int?
) : Cell
