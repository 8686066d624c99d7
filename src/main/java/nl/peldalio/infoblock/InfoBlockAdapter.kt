/*
 * Shows a list of Article.Info items in a RecyclerView. ListAdapter diffs each submitted list with
 * DIFF_CALLBACK, onCreateViewHolder inflates one row binding per holder, and onBindViewHolder
 * passes the item at that position to InfoBlockViewHolder.bind.
 */
package nl.peldalio.infoblock

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.databinding.InfoBlockItemBinding

class InfoBlockAdapter : ListAdapter<Article.Info, InfoBlockViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Article.Info>() {
            override fun areContentsTheSame(oldItem: Article.Info, newItem: Article.Info) =
                oldItem.title == newItem.title

            override fun areItemsTheSame(oldItem: Article.Info, newItem: Article.Info) =
                oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: InfoBlockViewHolder, position: Int) {
        // currentList is the list last submitted and diffed, so the position must come from this
        // adapter's own callback.
        holder.bind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoBlockViewHolder {
        // attachToParent is false because the RecyclerView adds the row view itself.
        val binding = InfoBlockItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InfoBlockViewHolder(binding)
    }
}
