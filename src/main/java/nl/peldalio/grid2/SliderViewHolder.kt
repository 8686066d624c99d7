/*
 * Fills one slider item view with an article's title, medium-format timestamp and premium badge,
 * and passes taps on the whole item to the callback given at creation.
 */
package nl.peldalio.grid2

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import nl.velmevo.core.enums.TimeFormat
import nl.velmevo.data.extensions.formatDate
import nl.velmevo.data.extensions.isPremium
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.databinding.TeaserSliderItemBinding

class SliderViewHolder(private val binding: TeaserSliderItemBinding, private val onArticleClicked: (Article) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    fun bind(article: Article) {
        binding.sliderText.text = article.title

        binding.sliderTimestamp.setFormat(article.formatDate(TimeFormat.MEDIUM), null, false)
        binding.sliderPremium.isVisible = article.isPremium()

        // The listener is replaced on each bind, so a recycled view reports the article it last
        // showed.
        itemView.setOnClickListener {
            onArticleClicked(article)
        }
    }
}
