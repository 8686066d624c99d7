/*
 * Binds one podcast program to a grid row. bind pushes the program and span size into a
 * TGPodcastGridItemViewModel, then fills the image, title, latest-episode title and episode-count
 * label, and wires two clicks. The media button opens the program through the navigator. Tapping
 * elsewhere on the row plays the latest episode. Both clicks do nothing when the navigator is
 * null, and the row tap also does nothing when there is no latest episode.
 */
package nl.peldalio.grid2

import android.view.View
import nl.velmevo.core.R
import nl.velmevo.coreui.models.TGThumb
import nl.peldalio.custombinding.TGImageCustomBindings
import nl.peldalio.databinding.TeaserLatestPodcastRowBinding
import nl.peldalio.main.sections.ITGMainSectionsNavigator
import nl.peldalio.podcasts.data.PodcastProgramData

class TGLatestPodcastOverviewRowViewHolder(val binding: TeaserLatestPodcastRowBinding, val navigator: ITGMainSectionsNavigator?) : TGGridViewHolderBase(binding) {
    /**
     * Created once per holder and reused across bind calls, so each bind overwrites its program
     * and span size.
     */
    val viewModel = TGPodcastGridItemViewModel(navigator)

    fun bind(podcastProgramData: PodcastProgramData, spanSize: Int) {
        viewModel.podcastProgram = podcastProgramData
        viewModel.setSpanSize(spanSize)
        viewModel.refresh(navigator)

        binding.mediaButton.setOnClickListener { openPodcastFromButton(this, podcastProgramData, it) }
        this.itemView.setOnClickListener { playLatestEpisodeFromItem(podcastProgramData, this, it) }

        // Null when the program has no image or no thumbnails, and loadImage then receives null.
        val thumbs = podcastProgramData.image?.thumbnails?.let { TGThumb.createListFrom(it) }
        TGImageCustomBindings.loadImage(binding.teaserThumb, thumbs, "centerCrop", 375)
        binding.titleText.text = podcastProgramData.title
        binding.descriptionText.text = podcastProgramData.latestEpisode?.title

        // A count of exactly 100 means the list was capped, so more episodes may exist
        binding.labelText.text =
            if (podcastProgramData.totalEpisodes == 100) {
                binding.root.context.getString(R.string.podcast_more_episodes_available_format_string, podcastProgramData.totalEpisodes)
            } else {
                binding.root.context.getString(R.string.podcast_episodes_available_format_string, podcastProgramData.totalEpisodes)
            }
    }

    fun openPodcastFromButton(holder: TGLatestPodcastOverviewRowViewHolder,
                              podcastProgramData: PodcastProgramData, view: View) {
        holder.navigator?.navigateToPodcast(podcastProgramData)
    }

    fun playLatestEpisodeFromItem(podcastProgramData: PodcastProgramData,
                                  holder: TGLatestPodcastOverviewRowViewHolder, view: View) {
        podcastProgramData.latestEpisode?.let { holder.navigator?.playPodcast(it) }
    }

}
