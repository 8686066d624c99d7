/*
 * Wraps podcast header data as a grid teaser whose id is the data's hash, computed once.
 */
package nl.peldalio.grid2

import nl.peldalio.podcasts.data.PodcastHeaderData

data class TGPodcastHeaderTeaser(val podcastHeaderData: PodcastHeaderData,
                                         override val info: TeaserDisplayInfo) : TGTeaser<PodcastHeaderData>(podcastHeaderData) {
    override val id: Int by lazy { data.hashCode() }
}
