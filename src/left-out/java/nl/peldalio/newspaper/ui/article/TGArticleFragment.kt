/*
 * Shows one newspaper article: a WebView loads the article file and a ViewPager2 pages through the
 * article's images. The view model is built from the target, and both the pager adapter and the
 * WebView read its night-mode flag. The fragment observes articleDetail to load content and
 * fontScale to resize text. On every resume it sets the activity title and reports the article to
 * analytics.
 */
package nl.peldalio.newspaper.ui.article

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import javax.inject.Inject
import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.peldalio.analytics.TMGAnalyticsHelper
import nl.peldalio.databinding.FragmentNewspaperArticleBinding
import nl.peldalio.fontsize.TGFontScale
import nl.peldalio.newspaper.extensions.isTablet
import nl.peldalio.newspaper.models.content.TGArticleTarget
import nl.peldalio.newspaper.utils.argument

class TGArticleFragment : Fragment() {

    /**
     * The delegate creates the view model on first access and hands it the target, so target must
     * be set (as newInstance does) before onCreateView first reads viewModel.
     */
    private val viewModel: TGArticleViewModel by viewModels {
        TGArticleViewModelFactory(requireActivity().application, target)
    }

    private lateinit var binding: FragmentNewspaperArticleBinding

    private var target by argument<TGArticleTarget>()

    private lateinit var articleImageAdapter: TGArticleImageAdapter
    @set:Inject
    lateinit var analyticsHelper: TMGAnalyticsHelper

    companion object {

        /**
         * Use this rather than the bare constructor, because it stores the target that the view
         * model, the title and analytics all read.
         */
        fun newInstance(target: TGArticleTarget): TGArticleFragment {
            val fragment = TGArticleFragment()
            fragment.target = target
            return fragment
        }
    }

    private fun setupImagePager(pager: ViewPager2) {
        // Night mode is read only once here, so the adapter keeps that value for as long as it
        // exists.
        articleImageAdapter = TGArticleImageAdapter(viewModel.isNightMode)
        pager.adapter = articleImageAdapter
    }

    private fun configureWebView(view: WebView) {
        view.setBackgroundColor(Color.TRANSPARENT)
        if (viewModel.isNightMode && WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            WebSettingsCompat.setForceDark(view.settings, WebSettingsCompat.FORCE_DARK_ON)
        }
    }

    /**
     * textZoom is a percentage of the normal text size; for example, LARGE gives 141 on a tablet
     * and 129 on a phone.
     */
    internal fun applyFontScale(view: WebView, scale: TGFontScale) {
        val settings = view.settings
        when (scale) {
            TGFontScale.SMALL -> settings.textZoom = 88
            TGFontScale.MEDIUM -> settings.textZoom = 100
            TGFontScale.LARGE -> settings.textZoom = if (view.context.isTablet()) 141 else 129
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to happen here, because onResume reads analyticsHelper and a lateinit
        // property throws if it is still unset.
        TGApplication.component(requireContext()).inject(this)

        setHasOptionsMenu(true)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNewspaperArticleBinding.inflate(inflater, container, false).apply {
            // expose this fragment to the layout (data binding variable id 79)
            setVariable(79, this@TGArticleFragment)
            viewModel = this@TGArticleFragment.viewModel
        }

        val articleWebView = binding.articleWebView
        configureWebView(articleWebView)
        // Set up the adapter before observing articleDetail, because the observer calls submitList
        // on it and LiveData can deliver a current value as soon as observe is called.
        setupImagePager(binding.articleImagesViewPager)

        viewModel.articleDetail.observe(viewLifecycleOwner, Observer { detail ->
            articleWebView.loadUrl(detail.articleFileUri.toString())

            articleImageAdapter.submitList(detail.articleImages)
            binding.articleImagesViewPager.isVisible = detail.articleImages.isNotEmpty()
        })

        // Each new scale updates textZoom on the same WebView, so the change shows without
        // reloading the article.
        viewModel.fontScale.observe(viewLifecycleOwner) { scale ->
            applyFontScale(binding.articleWebView, scale)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so coming back to the fragment reports the article again.
        requireActivity().setTitle(getString(R.string.newsstand_article_page, target.pageLabel))
        analyticsHelper.trackNewspaperArticle(target.newspaperPublication, target.newspaperEdition, target.sectionName, target.newspaperIssueId)
    }
}
