/*
 * A grid cell that carries a raw HTML string to render at its span width.
 */
package nl.velmevo.repository.entities.grid

data class Html(
    override val spanSize: Int,
    val html: String
) : Cell
