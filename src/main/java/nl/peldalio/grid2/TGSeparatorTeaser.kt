/*
 * Wraps separator data as a grid teaser whose id is the data's hash, cached after the first read.
 */
package nl.peldalio.grid2

import nl.peldalio.grid2.apppage.SeparatorData

data class TGSeparatorTeaser(
    val separatorData: SeparatorData,
    override val info: TeaserDisplayInfo
) : TGTeaser<SeparatorData>(separatorData) {
    private val lazyId = lazy { this.data.hashCode() }

    override val id: Int by lazyId
}
