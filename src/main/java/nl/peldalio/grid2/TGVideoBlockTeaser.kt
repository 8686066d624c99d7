/*
 * Wraps video block data as a teaser whose id, computed once on first access, adds the block's own
 * hash to its articles' hash.
 */
package nl.peldalio.grid2

import nl.peldalio.grid2.apppage.VideoBlockData

data class TGVideoBlockTeaser(
        val videoBlockData: VideoBlockData,
        override val info: TeaserDisplayInfo) : TGTeaser<VideoBlockData>(videoBlockData) {

    val lazyId = lazy {
       videoBlockData.hashCode() + videoBlockData.articles.computeArticlesHash()
    }

    override val id: Int
        get() = lazyId.value
}
