/*
 * Shows one newspaper article page. The fragment's own view model fetches the detail for the
 * target it was given. Its observers load the article file into the WebView and hand the images to
 * the image pager. A view model scoped to the activity carries read-aloud presses and player
 * state, and this fragment starts reading only when the pressed id equals its own article id.
 * Injection in onAttach must run before either view model is first read, since both are built by
 * the injected factory.
 */
package nl.velmevo.newspaper.ui.article

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import nl.velmevo.core.R
import nl.velmevo.core.extensions.isTablet
import nl.velmevo.core.extensions.setDarkModeCompat
import nl.velmevo.core.models.FontScale
import nl.velmevo.core.utils.MediaPlayerManager
import nl.velmevo.core.utils.argument
import nl.velmevo.domain.repository.tracking.AnalyticsHelper
import nl.velmevo.newspaper.databinding.FragmentNewspaperArticleBinding
import nl.velmevo.newspaper.di.NewspaperComponentProvider
import nl.velmevo.newspaper.models.content.ArticleTarget

class ArticleFragment : Fragment() {

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val articleViewModel: ArticleViewModel by viewModels { viewModelFactory }

    private val pagerViewModel: ArticlePagerViewModel by activityViewModels { viewModelFactory }

    /**
     * newInstance sets this before the fragment is attached; onCreate, onResume and the read-aloud
     * observer all read it.
     */
    private var target by argument<ArticleTarget>()

    private lateinit var articleImageAdapter: ArticleImageAdapter

    private lateinit var binding: FragmentNewspaperArticleBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as NewspaperComponentProvider).provideNewspaperComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetching in onCreate runs once per fragment instance, not per view; when the view is
        // rebuilt, the new observers pick up the detail the view model already holds.
        articleViewModel.fetchArticleDetail(target)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewspaperArticleBinding.inflate(inflater, container, false)
        setupWebView(binding.articleWebView)
        setupImagePager(binding.articleImagesViewPager)

        // Hide readspeaker button when needed
        if (!pagerViewModel.isReadSpeakerEnabled()) {
            binding.readSpeakerPlayPauseButton.visibility = View.GONE
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the title and both tracking calls repeat each time the page
        // becomes active again.
        requireActivity().title = getString(R.string.newsstand_article_page, target.pageLabel)

        articleViewModel.trackScreen(target)

        val publication = target.newspaperPublication
        val section = target.sectionName
        analyticsHelper.trackNewspaperArticle(publication, target.newspaperEdition, section, target.newspaperIssueId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.readSpeakerPlayPauseButton.setOnClickListener { pagerViewModel.readSpeakerPressed() }

        observeViewModels()
    }

    private fun observeViewModels() {
        // The pager view model is shared by all article fragments;
        // only the fragment showing the pressed article reads it aloud
        pagerViewModel.readSpeakerPressed.observe(viewLifecycleOwner) { event ->
            if (event.data == target.articleId) {
                // If the detail has not loaded yet, the press is silently ignored.
                articleViewModel.articleDetail.value?.let {
                    pagerViewModel.readArticle(requireContext(), it.articleFileUri)
                }
            }
        }

        // This watch the article detail to load the content
        articleViewModel.articleDetail.observe(viewLifecycleOwner, {
            binding.articleWebView.loadUrl(it.articleFileUri.toString())

            val images = it.articleImages
            articleImageAdapter.submitList(images)
            // An empty image list hides the pager entirely instead of showing an empty strip.
            binding.articleImagesViewPager.visibility = if (images.isNotEmpty()) View.VISIBLE else View.GONE
        })

        // Apply the text size chosen by the user
        articleViewModel.fontScale.observe(viewLifecycleOwner, {
            applyFontScale(binding.articleWebView, it)
        })

        // When the different state from the readspeaker code is called, we can use it to update the UI of
        // the play button ( play // pause ).
        pagerViewModel.readSpeakerState.observe(viewLifecycleOwner) { event ->
            val state = event.data
            updateReadSpeakerState(state)
            if (state == MediaPlayerManager.State.ERROR) {
                Snackbar.make(binding.root, getString(R.string.error_message_generic), Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    private fun setupImagePager(viewPager: ViewPager2) {
        // The adapter must exist here, before observeViewModels in onViewCreated calls submitList,
        // or the lateinit access would throw.
        articleImageAdapter = ArticleImageAdapter(articleViewModel.isNightModeEnabled())
        viewPager.adapter = articleImageAdapter
    }

    private fun setupWebView(webView: WebView) {
        webView.setBackgroundColor(Color.TRANSPARENT)
        with(webView.settings) {
            // The default size comes from article_text_medium, while the zoom in applyFontScale is
            // based on article_newspaper_text_medium.
            defaultFontSize = resources.getInteger(R.integer.article_text_medium)
            // Lets the WebView open file-scheme URIs.
            allowFileAccess = true

            // Match the web content to night mode
            webView.setDarkModeCompat(articleViewModel.isNightModeEnabled())
        }
    }

    private fun updateReadSpeakerState(it: MediaPlayerManager.State) {
        binding.readSpeakerPlayPauseButton.setState(it)
    }

    private fun applyFontScale(articleWebView: WebView, fontScale: FontScale) {
        // Scale the web content's text to the chosen font size
        with(articleWebView.settings) {
            textZoom = computeTextZoom(fontScale, resources.getInteger(R.integer.article_newspaper_text_medium))
        }
    }

    /**
     * The default size is turned into a percentage of the medium size, and each scale is then
     * expressed against that percentage using integer division. For example, with a default of 16,
     * small 12, medium 16 and large 20, the percentage is 100. SMALL then gives 12*100/16 = 75 and
     * LARGE gives 125. It reads resources and the context, so the fragment must be attached when
     * this is called.
     */
    internal fun computeTextZoom(fontScale: FontScale, webViewDefaultTextSize: Int): Int {
        val small = resources.getInteger(R.integer.article_text_small)
        val medium = resources.getInteger(R.integer.article_text_medium)
        val large = resources.getInteger(R.integer.article_text_large)

        val percentage = webViewDefaultTextSize * 100 / medium

        return when (fontScale) {
            FontScale.SMALL -> small * percentage / medium
            FontScale.MEDIUM -> percentage
            // On tablets 125 becomes 125*1.1 = 137.5, and toInt truncates that to 137.
            FontScale.LARGE -> if (requireContext().isTablet()) {
                // Tablets get an extra 10%
                val offset = large * percentage / medium
                (offset * 1.1).toInt()
            } else large * percentage / medium
        }
    }

    companion object {
        /**
         * The returned fragment carries its target, so it can be recreated without extra setup.
         */
        fun newInstance(target: ArticleTarget): ArticleFragment {
            return ArticleFragment().apply {
                this.target = target
            }
        }
    }
}
