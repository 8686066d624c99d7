/*
 * Supplies article images to the pager through a ListAdapter. DIFF_CALLBACK decides which items
 * changed, and each item is bound with the adapter's fixed night-mode flag, its position and the
 * total item count.
 */
package nl.peldalio.newspaper.ui.article

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import nl.peldalio.R
import nl.peldalio.databinding.ItemNewspaperArticleImageItemBinding
import nl.peldalio.newspaper.models.content.TGArticleDetailImage

class TGArticleImageAdapter(private val isNightModeEnabled: Boolean) : ListAdapter<TGArticleDetailImage, TGArticleImageViewHolder>(DIFF_CALLBACK) {

    companion object {

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TGArticleDetailImage>() {

            // Two images count as the same item only when they are equal by ==.
            override fun areItemsTheSame(oldItem: TGArticleDetailImage, newItem: TGArticleDetailImage): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: TGArticleDetailImage, newItem: TGArticleDetailImage): Boolean {
                // Contents always compare as equal, so an image present in both lists is not
                // rebound for a content change; only inserted or removed images are bound afresh.
                return true
            }
        }
    }

    override fun onBindViewHolder(holder: TGArticleImageViewHolder, position: Int) {
        // The item count is passed along so each page can show its place in the full list.
        holder.bind(isNightModeEnabled, getItem(position), position, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TGArticleImageViewHolder {
        return TGArticleImageViewHolder(
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_newspaper_article_image_item,
                        parent,
                        false
                )
        )
    }
}
