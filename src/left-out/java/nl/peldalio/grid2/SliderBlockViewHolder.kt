package nl.peldalio.grid2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import nl.velmevo.domain.models.SliderItemRemoteConfig
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.databinding.TeaserSliderBinding
import nl.peldalio.databinding.TeaserSliderItemBinding
import nl.peldalio.detail.AppPageIdentifier
import nl.peldalio.main.sections.ITGMainSectionsNavigator

/**
 * A horizontally swiped block of article cards. The page each slider was left on is kept in
 * pagePositions (by adapter position) so a rebound slider opens on it again.
 */
class SliderBlockViewHolder(
    private val binding: TeaserSliderBinding,
    private val pagePositions: SparseArrayCompat<Int>,
    private val pageChangedCallback: PageChangedCallback,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Told when the slider of the cell at adapterPos settled on pagePos.
     */
    abstract class PageChangedCallback(adapter: RecyclerView.Adapter<*>) {
        val adapter: WeakReference<RecyclerView.Adapter<*>> = WeakReference(adapter)

        abstract fun onPageChanged(adapterPosition: Int, pagePosition: Int)
    }

    private val viewModel = SliderBlockViewModel()
    private val itemsAdapter = ItemsAdapter { article ->
        viewModel.article = article
        viewModel.onArticleClicked()
    }
    private val layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)

    init {
        binding.sliderRecyclerView.layoutManager = layoutManager
        binding.sliderRecyclerView.adapter = itemsAdapter
        PagerSnapHelper().attachToRecyclerView(binding.sliderRecyclerView)
        binding.sliderRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onPageSettled(layoutManager.findFirstCompletelyVisibleItemPosition())
                }
            }
        })
    }

    fun bind(
        articles: List<Article>,
        navigator: ITGMainSectionsNavigator?,
        pageIdentifier: AppPageIdentifier,
        sliderConfig: SliderItemRemoteConfig,
    ) {
        viewModel.refresh(navigator)
        viewModel.appPageIdentifier = pageIdentifier
        viewModel.setSliderConfig(sliderConfig)
        viewModel.trackSlider()

        val shown = if (sliderConfig.itemCount > 0) articles.take(sliderConfig.itemCount) else articles
        itemsAdapter.articles = shown
        binding.pageIndicatorView.max = shown.size
        val page = pagePositions.get(bindingAdapterPosition, 0).coerceIn(0, (shown.size - 1).coerceAtLeast(0))
        layoutManager.scrollToPosition(page)
        showProgress(page)
    }

    private fun onPageSettled(page: Int) {
        if (page == RecyclerView.NO_POSITION) {
            return
        }
        showProgress(page)
        viewModel.updateSliderProgress(page)
        pageChangedCallback.onPageChanged(bindingAdapterPosition, page)
    }

    private fun showProgress(page: Int) {
        binding.pageIndicatorView.progress = if (itemsAdapter.articles.isEmpty()) 0 else page + 1
    }

    private class ItemsAdapter(private val onArticleClicked: (Article) -> Unit) : RecyclerView.Adapter<SliderViewHolder>() {
        var articles: List<Article> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SliderViewHolder(
            TeaserSliderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onArticleClicked
        )

        override fun onBindViewHolder(holder: SliderViewHolder, position: Int) = holder.bind(articles[position])

        override fun getItemCount() = articles.size
    }
}
