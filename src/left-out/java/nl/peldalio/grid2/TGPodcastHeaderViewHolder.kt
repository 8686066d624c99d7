package nl.peldalio.grid2

import androidx.core.view.isVisible
import nl.peldalio.databinding.TeaserPodcastHeaderBinding
import nl.peldalio.podcasts.data.PodcastHeaderData

/**
 * Title and introduction above the podcast cells of a grid page.
 */
class TGPodcastHeaderViewHolder(private val binding: TeaserPodcastHeaderBinding) : TGGridViewHolderBase(binding) {

    fun bind(data: PodcastHeaderData) {
        binding.title.text = data.title
        binding.description.text = data.text
        binding.description.isVisible = !data.text.isNullOrEmpty()
    }
}
