/*
 * Wraps podcast program data as a grid teaser whose id is the data's hash, computed once.
 */
package nl.peldalio.grid2

import nl.peldalio.podcasts.data.PodcastProgramData

data class TGPodcastProgramTeaser(val podcastProgramData: PodcastProgramData,
                               override val info: TeaserDisplayInfo) : TGTeaser<PodcastProgramData>(podcastProgramData) {
    override val id: Int by lazy { data.hashCode() }
}
