/*
 * A grid cell with the same ad placement fields as Banner, kept as a separate cell type.
 */
package nl.velmevo.repository.entities.grid

data class Advertorial(
    override val spanSize: Int,
    val adUnit: String,
    val prebidUnit: String,
    val pageType: String,
    val slot: String,
    val format: BannerFormat
) : Cell
