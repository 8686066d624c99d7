/*
 * Wraps header data as a grid teaser; its id is the data's hash, computed once lazily.
 */
package nl.peldalio.grid2

import nl.peldalio.grid2.apppage.HeaderData

data class TGSectionHeaderTeaser(
    val headerData: HeaderData,
    override val info: TeaserDisplayInfo
) : TGTeaser<HeaderData>(headerData) {
    private val lazyId = lazy { this.data.hashCode() }

    override val id: Int by lazyId
}
