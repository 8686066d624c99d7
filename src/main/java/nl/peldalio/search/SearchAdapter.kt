/*
 * Shows paged article items as article rows in a RecyclerView. The paged base adapter receives the
 * retry callback, and each created view holder receives the article callbacks.
 */
package nl.peldalio.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.velmevo.coreui.R
import nl.velmevo.coreui.articleAdapter.ArticleItem
import nl.velmevo.coreui.articleAdapter.ArticleViewHolder
import nl.velmevo.coreui.articleAdapter.ArticlesCallbacks
import nl.velmevo.coreui.databinding.ItemArticleBinding
import nl.peldalio.architecture.view.BasePagedListAdapter

class SearchAdapter(private val callbacks: ArticlesCallbacks) : BasePagedListAdapter<ArticleItem>(retryListener = callbacks.onRetry) {

    @Suppress("MagicNumber")
    override fun getViewType(position: Int): Int = R.layout.item_article

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item or a holder of another type leaves the row unbound.
        getItem(position)?.let {
            (holder as? ArticleViewHolder)?.bind(it, position)
        }
    }

    override fun onCreate(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ArticleViewHolder(binding, callbacks)
    }
}
