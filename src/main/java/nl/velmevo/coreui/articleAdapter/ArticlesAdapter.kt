/*
 * RecyclerView adapter for article rows. ListAdapter diffs each submitted list off the main thread
 * and dispatches the changes. Each row inflates its own binding and is bound through
 * ArticleViewHolder with the shared callbacks.
 */
package nl.velmevo.coreui.articleAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import nl.velmevo.coreui.databinding.ItemArticleBinding

/**
 * A plain (not paged) list of article rows, filled with [submitList].
 */
class ArticlesAdapter(private val callbacks: ArticlesCallbacks = ArticlesCallbacks()) :
    ListAdapter<ArticleItem, ArticleViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        val binding = ItemArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // One callbacks object is shared by every row.
        return ArticleViewHolder(binding, callbacks)
    }

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        // The holder receives the bind-time position alongside the item.
        holder.bind(getItem(position), position)
    }

    private companion object {
        /**
         * Rows are the same article when the uid matches; they are redrawn when anything else changed.
         */
        val DIFF = object : DiffUtil.ItemCallback<ArticleItem>() {
            // A changed uid makes the row a removal plus an insertion rather than an update.
            override fun areItemsTheSame(oldItem: ArticleItem, newItem: ArticleItem): Boolean =
                oldItem.article.uid == newItem.article.uid

            override fun areContentsTheSame(oldItem: ArticleItem, newItem: ArticleItem): Boolean =
                oldItem == newItem
        }
    }
}
