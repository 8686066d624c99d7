package nl.peldalio.podcasts.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nl.peldalio.databinding.ItemPodcastProgramEpisodeBinding
import nl.peldalio.podcasts.data.PodcastEpisodeData

/**
 * The episodes of a programme; a row plays/pauses its episode and expands its description.
 */
class TGPodcastEpisodeAdapter(
    private val onClick: (PlayerClickEvent, PodcastEpisodeData) -> Unit,
) : ListAdapter<ExpandingPodcastEpisodeItemData, TGPodcastEpisodeAdapter.ViewHolder>(ITEM_CALLBACK) {

    var expandedUids: List<Int> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemPodcastProgramEpisodeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        val expanded = expandedUids.contains(item.episode.uid)
        binding.podcastEpisodeTitle.text = item.episode.title
        binding.podcastEpisodeText.text = item.episode.description
        binding.podcastEpisodeText.visibility = if (expanded) View.VISIBLE else View.GONE
        binding.podcastEpisodeDescriptionToggleButton.rotation = if (expanded) 180f else 0f
        binding.podcastTimeRemaining.text = item.episode.duration
        binding.podcastEpisodeDividerTop.visibility = if (position == 0) View.GONE else View.VISIBLE
        binding.playPauseButton.setState(item.playbackState)
        binding.playPauseButton.setOnClickListener { onClick(PlayerClickEvent.Play, item.episode) }
        binding.podcastEpisodeDescriptionToggleButton.setOnClickListener { onClick(PlayerClickEvent.Expand, item.episode) }
    }

    class ViewHolder(val binding: ItemPodcastProgramEpisodeBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val ITEM_CALLBACK = object : DiffUtil.ItemCallback<ExpandingPodcastEpisodeItemData>() {
            override fun areItemsTheSame(oldItem: ExpandingPodcastEpisodeItemData, newItem: ExpandingPodcastEpisodeItemData) =
                oldItem.episode.uid == newItem.episode.uid

            override fun areContentsTheSame(oldItem: ExpandingPodcastEpisodeItemData, newItem: ExpandingPodcastEpisodeItemData) =
                oldItem == newItem
        }
    }
}
