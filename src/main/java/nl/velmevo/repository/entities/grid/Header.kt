/*
 * A section heading cell with an optional colour, an optional more text and url pair, and the
 * isMyRegionHeader flag.
 */
package nl.velmevo.repository.entities.grid

data class Header(
    override val spanSize: Int,
    val title: String,
    val color: String?,
    val moreText: String?,
    val moreUrl: String?,
    val isMyRegionHeader: Boolean
) : Cell
