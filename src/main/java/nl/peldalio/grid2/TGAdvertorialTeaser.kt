/*
 * Advertorial teaser for banner data, with its id taken lazily from the data's hash.
 */
package nl.peldalio.grid2

import nl.peldalio.grid2.apppage.BannerData

data class TGAdvertorialTeaser(val bannerData: BannerData, override val info: TeaserDisplayInfo) : TGTeaser<BannerData>(bannerData) {
    override val id by lazy { data.hashCode() }
}
