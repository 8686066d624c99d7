/*
 * Shows the articles for one tag in a vertical list and opens the one the user picks. newInstance
 * stores the tag name in the fragment arguments. The view model is built lazily from that name on
 * first access, bound to the layout in onCreateView and shared with the list adapter. The layout's
 * tagArticles binding pushes article lists into the adapter through setArticles. The fragment is
 * its own navigator, so viewArticle is how the view model's choices turn into screen launches.
 */
package nl.peldalio.tags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.BindingAdapter
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import nl.peldalio.api.TGArticlesManager
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.architecture.view.TGBaseLifeCycleFragment
import nl.peldalio.architecture.viewmodel.ITGBaseNavigator
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel
import nl.peldalio.databinding.FragmentTagArticlesBinding
import nl.peldalio.detail.TGDetailActivity
import nl.velmevo.data.extensions.isVideoArticle
import nl.peldalio.extensions.lazyAndroid
import nl.peldalio.ui.custom.TGLineItemDecoration
import nl.peldalio.videoplayer.VideoPlayerActivity

class TGTagArticlesFragment : TGBaseLifeCycleFragment(), ITGTagArticlesNavigator {

  @set:Inject
  lateinit var mArticlesManager: TGArticlesManager

  /**
   * The view model is keyed by the tag name argument, and an empty string is used when the
   * argument is missing.
   */
  private val tagArticlesViewModelLazy = lazyAndroid {
    ViewModelProviders.of(this,
      TGTagArticlesViewModel.Factory(arguments?.getString(TAG_NAME) ?: ""))
        .get(TGTagArticlesViewModel::class.java)
  }

  override val viewModel: TGBaseArchViewModel? get() = tagArticlesViewModel

  private val tagArticlesViewModel
    get() = tagArticlesViewModelLazy.value

  override fun onCreateView(inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?): View? {
    val binding = FragmentTagArticlesBinding.inflate(inflater, container, false)

    binding.viewModel = tagArticlesViewModel

    setupRecyclerView(binding.tagArticles)

    return binding.root
  }

  private fun setupRecyclerView(recyclerView: RecyclerView) {
    with(recyclerView) {
      // Adapter, layout manager and divider are set only when a context is attached; without one
      // the list stays empty and setArticles finds no adapter.
      this@TGTagArticlesFragment.context?.let {
        adapter = TGTagArticlesAdapter(tagArticlesViewModel)
        layoutManager = LinearLayoutManager(it)

        addItemDecoration(TGLineItemDecoration(it))
        setHasFixedSize(true)
      }
    }
  }

  /**
   * Returning null means this fragment registers no property callback on its view model.
   */
  override fun createPropertyChangedCallback(): Observable.OnPropertyChangedCallback? {
    return null
  }

  override fun createNavigator(): ITGBaseNavigator? = this

  /**
   * Nothing opens if the activity, the article or its uid is null. Video articles pass the whole
   * article to the player, and other articles pass only the uid to the detail screen.
   */
  override fun viewArticle(article: Article?) {
    lifecycleActivity?.let { activity ->
      article?.let { a ->
        a.uid?.let { if (a.isVideoArticle()) {
          VideoPlayerActivity.start(activity, a)
        }
        else {
          TGDetailActivity.startSingle(activity, it)
        } }
      }
    }
  }

  companion object {

    @JvmStatic
    fun newInstance(tagName: String): TGTagArticlesFragment {
      return TGTagArticlesFragment().apply {
        arguments = Bundle().apply {
          putString(TAG_NAME, tagName)
        }
      }
    }

    /**
     * Bundle key under which newInstance stores the tag name and the view model factory reads it
     * back.
     */
    private const val TAG_NAME = "TGTagArticlesFragment:TAG"

    /**
     * Does nothing when the adapter is not yet set or is another type, so the binding can fire
     * before setupRecyclerView.
     */
    @BindingAdapter("tagArticles")
    @JvmStatic
    fun setArticles(recyclerView: RecyclerView, articles: List<Article>) {
      (recyclerView.adapter as? TGTagArticlesAdapter)?.apply {
        setArticles(articles)
      }
    }
  }
}
