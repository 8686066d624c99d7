/*
 * Wraps image banner data as a teaser whose id is data's hashCode, computed once on first read.
 * idLazy sits in the class body, so the generated equals and copy ignore it.
 */
package nl.peldalio.grid2

import nl.peldalio.grid2.apppage.ImageBannerData

data class TGImageBannerTeaser(
    val imageBannerData: ImageBannerData,
    override val info: TeaserDisplayInfo
) : TGTeaser<ImageBannerData>(imageBannerData) {
    private val idLazy = lazy { data.hashCode() }
    override val id: Int by idLazy
}
