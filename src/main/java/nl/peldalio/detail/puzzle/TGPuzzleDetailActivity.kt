/*
 * Plays one puzzle and shows recent puzzles of the same type. The view model is built from three
 * extras. The observers for puzzle and for premiumAccess both call showPuzzleOrPaywall, so
 * whichever arrives last decides between the web view and the paywall. Paywall buttons forward to
 * the view model, which answers with one-shot events that this activity routes. Tracking starts on
 * each resume and ends on each pause. Taps on recent puzzles convert the list position to the
 * index newIntent expects.
 */
package nl.peldalio.detail.puzzle

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import nl.velmevo.core.enums.ShareLayoutPosition
import nl.velmevo.core.enums.ShareProvider
import nl.velmevo.core.utils.BaseNavigator
import nl.velmevo.data.remote.datasource.BootstrapDataSource
import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.peldalio.TGBaseActivity
import nl.peldalio.analytics.TMGAnalyticsHelper
import nl.peldalio.apollo.fragment.Puzzle
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel
import nl.peldalio.databinding.ActivityBaseBinding
import nl.peldalio.databinding.ActivityPuzzleDetailBinding
import nl.peldalio.detail.share.SocialLayoutView
import nl.peldalio.paywall.TGSubscriptionUrlInterceptor
import nl.peldalio.extensions.setVisible

/**
 * Plays a puzzle in a web view; premium puzzles show the paywall to viewers without access. Below
 * it: recent puzzles of the same type and the latest news.
 */
class TGPuzzleDetailActivity : TGBaseActivity() {

    @set:Inject
    lateinit var bootstrapDataSource: BootstrapDataSource

    @set:Inject
    lateinit var subscriptionUrlInterceptor: TGSubscriptionUrlInterceptor

    @set:Inject
    lateinit var analyticsHelper: TMGAnalyticsHelper

    /**
     * Missing extras fall back to index 0 and an empty type; the id may be null.
     */
    private val puzzleViewModel: TGPuzzleDetailViewModel by lazy {
        ViewModelProvider(
            this,
            TGPuzzleDetailViewModelFactory(application, intent.getIntExtra(EXTRA_INDEX, 0), intent.getStringExtra(EXTRA_TYPE).orEmpty(), intent.getStringExtra(EXTRA_ID))
        )[TGPuzzleDetailViewModel::class.java]
    }

    private val recentPuzzleAdapter = TGRecentPuzzleAdapter { puzzle ->
        // The recent list holds the other puzzles of this type, newest first, without this one.
        val position = puzzleViewModel.mostRecentPuzzles.value?.indexOf(puzzle) ?: -1
        val currentIndex = puzzleViewModel.puzzleIndex
        // Example: with current index 2, list positions 0 and 1 stay 0 and 1, but position 2
        // becomes 3, because the current puzzle is skipped. A position of -1 stays -1 when the
        // current index is 0 or more, which is newIntent's own default.
        val index = if (position < currentIndex) position else position + 1
        startActivity(newIntent(this, puzzle, index))
    }

    /**
     * Both social views share this listener; the provider and position it receives tell them
     * apart.
     */
    private val shareListener = object : SocialLayoutView.SocialShareListener {
        override fun onShared(provider: ShareProvider, position: ShareLayoutPosition) {
            puzzleViewModel.trackSharedPuzzle(provider, position)
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_puzzle_detail

    override fun getViewModel(): TGBaseArchViewModel = puzzleViewModel

    /**
     * This screen has no navigator and no property callback.
     */
    override fun createNavigator(): BaseNavigator? = null

    override fun createPropertyChangedCallback(): Observable.OnPropertyChangedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        TGApplication.component(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun bindLayout(baseBinding: ActivityBaseBinding, inflatedView: View) {
        val binding = DataBindingUtil.bind<ActivityPuzzleDetailBinding>(inflatedView) ?: return
        binding.lifecycleOwner = this
        binding.viewModel = puzzleViewModel
        // Scripts and DOM storage are enabled for the puzzle page. A plain WebViewClient keeps
        // link navigation inside this web view instead of handing it to a browser.
        binding.puzzleWebView.settings.javaScriptEnabled = true
        binding.puzzleWebView.settings.domStorageEnabled = true
        binding.puzzleWebView.webViewClient = WebViewClient()
        binding.mostRecentPuzzlesList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.mostRecentPuzzlesList.adapter = recentPuzzleAdapter
        // Each callback passes its argument to the view model, which replies through
        // puzzleDetailEvent.
        binding.paywallLayout.setLoginCallback { puzzleViewModel.onLoginClicked(it) }
        binding.paywallLayout.setRegisterCallback { puzzleViewModel.onRegisterClicked(it) }
        binding.paywallLayout.setSubscribeCallback { puzzleViewModel.onSubscribeClicked(it) }
        binding.paywallLayout.setCustomerNumberCallback { puzzleViewModel.customerNumberLinkClicked(it) }

        puzzleViewModel.puzzle.observe(this, Observer { puzzle ->
            binding.progress.root.setVisible(false)
            binding.puzzleDetailTitle.text = puzzle.title
            binding.puzzleDetailDescription.text = puzzle.intervalDescription
            binding.puzzleDetailSocialFirst.bind(puzzle, shareListener)
            binding.puzzleDetailSocialSecond.bind(puzzle, shareListener)
            showPuzzleOrPaywall(binding)
        })
        // A change in access, such as after logging in, runs the decision again without waiting
        // for a new puzzle.
        puzzleViewModel.premiumAccess.observe(this, Observer { showPuzzleOrPaywall(binding) })
        puzzleViewModel.paywallUiModel.observe(this, Observer { model ->
            binding.paywallLayout.setModel(model, isArticle = true)
        })
        puzzleViewModel.mostRecentPuzzles.observe(this, Observer { puzzles ->
            recentPuzzleAdapter.submitList(puzzles)
            binding.mostRecentPuzzlesContainer.setVisible(!puzzles.isNullOrEmpty())
        })
        puzzleViewModel.puzzleDetailEvent.observe(this, Observer { event ->
            when (val puzzleEvent = event.consume()?.data) {
                is PuzzleDetailEvent.OpenDetails -> puzzleEvent.article.uid?.let {
                    puzzleEvent.route.present(this, puzzleEvent.article.type, it)
                }
                is PuzzleDetailEvent.OpenLogin -> puzzleEvent.route.present(this, puzzleEvent.method)
                is PuzzleDetailEvent.OpenRegister -> puzzleEvent.route.present(this, puzzleEvent.method)
                is PuzzleDetailEvent.OpenSubscription -> puzzleEvent.route.present(this, puzzleEvent.method, true)
                is PuzzleDetailEvent.OpenCustomerNumber -> puzzleEvent.route.present(this, puzzleEvent.text, puzzleEvent.link, puzzle = puzzleEvent.puzzle)
                null -> Unit
            }
        })
    }

    /**
     * A free puzzle, or a premium one with access, loads in the web view; otherwise the paywall
     * shows.
     */
    private fun showPuzzleOrPaywall(binding: ActivityPuzzleDetailBinding) {
        // Until a puzzle arrives, nothing changes. An earlier premiumAccess value is used once the
        // puzzle observer calls again.
        val puzzle = puzzleViewModel.puzzle.value ?: return
        // A null premium flag counts as free, and null access counts as no access. Example:
        // premium true with access still null shows the paywall.
        val playable = puzzle.premium != true || puzzleViewModel.premiumAccess.value == true
        binding.paywallLayout.setVisible(!playable)
        binding.puzzleWebView.setVisible(playable)
        val url = puzzle.url
        // Comparing the URL keeps repeated observer calls from reloading and restarting a page
        // that is already open.
        if (playable && url != null && binding.puzzleWebView.url != url) {
            binding.puzzleWebView.loadUrl(url)
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with trackLeavingPuzzle in onPause, so each visible stretch is tracked once.
        puzzleViewModel.trackPuzzle()
    }

    override fun onPause() {
        super.onPause()
        puzzleViewModel.trackLeavingPuzzle()
    }

    companion object {
        private const val EXTRA_INDEX = "puzzle_index"
        private const val EXTRA_TYPE = "puzzle_type"
        private const val EXTRA_ID = "puzzle_id"

        /**
         * index counts back from the newest puzzle of the type (0); without it the page works it out
         * from the puzzle's id.
         */
        @JvmStatic
        @JvmOverloads
        fun newIntent(context: Context, puzzle: Puzzle, index: Int = -1): Intent =
            Intent(context, TGPuzzleDetailActivity::class.java)
                .putExtra(EXTRA_INDEX, index)
                .putExtra(EXTRA_TYPE, puzzle.type.orEmpty())
                .putExtra(EXTRA_ID, puzzle.id)
    }
}
