/*
 * A ListAdapter over ArticleItem rows that diffs each submitted list in the background and binds
 * every row with the shared article view holder and callbacks.
 */
package nl.velmevo.tags.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import nl.velmevo.coreui.articleAdapter.ArticleItem
import nl.velmevo.coreui.articleAdapter.ArticleViewHolder
import nl.velmevo.coreui.articleAdapter.ArticlesCallbacks
import nl.velmevo.coreui.databinding.ItemArticleBinding

/**
 * The article rows of one tag; rows are matched by article uid.
 */
class TagOverviewAdapter(private val callbacks: ArticlesCallbacks) :
    ListAdapter<ArticleItem, ArticleViewHolder>(ITEM_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder =
        ArticleViewHolder(ItemArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false), callbacks)

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    private companion object {
        val ITEM_CALLBACK = object : DiffUtil.ItemCallback<ArticleItem>() {
            // The same uid means the same row, so an article whose fields change is rebound in
            // place instead of being removed and inserted; two items with null uids also count as
            // the same row.
            override fun areItemsTheSame(oldItem: ArticleItem, newItem: ArticleItem) =
                oldItem.article.uid == newItem.article.uid

            // Uses ArticleItem equality, so a change in any compared field rebinds the row.
            override fun areContentsTheSame(oldItem: ArticleItem, newItem: ArticleItem) = oldItem == newItem
        }
    }
}
