/*
 * Shows an article's images as a list: the adapter inflates one item binding per row and passes
 * each ArticleImageViewHolder its image, position, the total count and the night-mode flag fixed
 * at construction.
 */
package nl.velmevo.newspaper.ui.article

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import nl.velmevo.newspaper.databinding.ItemNewspaperArticleImageItemBinding
import nl.velmevo.newspaper.models.content.ArticleDetailImage

internal class ArticleImageAdapter(val isNightModeEnabled: Boolean) :
    ListAdapter<ArticleDetailImage, ArticleImageViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: ArticleImageViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(isNightModeEnabled, item, position, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleImageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemNewspaperArticleImageItemBinding.inflate(inflater, parent, false)
        return ArticleImageViewHolder(binding)
    }

    /**
     * Holds the [DiffUtil] callback for article images.
     */
    companion object {
        /**
         * Items match by equality, and contents always count as the same, so an image equal to one
         * in the previous list is never rebound after a new list is submitted.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ArticleDetailImage>() {
            override fun areItemsTheSame(
                oldItem: ArticleDetailImage,
                newItem: ArticleDetailImage
            ) = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: ArticleDetailImage,
                newItem: ArticleDetailImage
            ) = true
        }
    }
}
