/*
 * An image ad cell: the image to show, where a tap leads, and a width and height that may be null.
 */
package nl.velmevo.repository.entities.grid

data class ImageBanner(
    override val spanSize: Int,
    val imageUrl: String,
    val clickUrl: String,
    val width: Int?,
    val height: Int?
) : Cell
