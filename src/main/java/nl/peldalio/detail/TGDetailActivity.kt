/*
 * Shows news articles in a ViewPager. The view model is built from the intent extras, and its
 * paged data feeds a TGDetailAdapter. When the first non-empty list arrives, the pager jumps to
 * the article whose uid came in the intent; after that, page changes reach the adapter through the
 * currentPosition property callback. Loading and error status only affect the screen while the
 * first page loads. Navigator calls from the article pages go back through the view model, whose
 * one-shot events open the next screen. The companion both writes and reads the extras, so their
 * keys and defaults live in one place.
 */
package nl.peldalio.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import javax.inject.Inject
import nl.velmevo.analytics.models.ContentClickTrackingData
import nl.velmevo.core.models.ContentBlock
import nl.velmevo.core.utils.BaseNavigator
import nl.velmevo.domain.settings.TGSettingsManager
import nl.peldalio.BR
import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.peldalio.TGBaseActivity
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.architecture.datasource.Status
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel
import nl.peldalio.comment.CommentsActivity
import nl.peldalio.databinding.ActivityArticleDetailBinding
import nl.peldalio.databinding.ActivityBaseBinding
import nl.peldalio.grid2.DisplaySize
import nl.peldalio.managers.SharedAnalyticsRepository
import nl.peldalio.mediapager.TGFullscreenVideoActivity
import nl.peldalio.models.mediapager.TGVideo
import nl.peldalio.podcasts.ui.MiniPlayerFragment
import nl.peldalio.extensions.setVisible

/**
 * Swipes through the articles of a grid page, or shows one article (by uid or webcms id) when no
 * page is given.
 */
class TGDetailActivity : TGBaseActivity(), ITGArticleDetailNavigator {

    @Inject
    lateinit var sharedAnalyticsRepository: SharedAnalyticsRepository

    /**
     * Injected through the setter rather than the field, which is why the members injector calls
     * setMSettingsManager.
     */
    @set:Inject
    lateinit var mSettingsManager: TGSettingsManager

    /**
     * The intent is only read when the view model is first needed. ViewModelProvider hands back
     * the same instance after a configuration change, so the params from the first creation stay
     * in force.
     */
    private val detailViewModel: TGArticleDetailViewModel by lazy {
        ViewModelProvider(this, TGArticleDetailViewModel.Factory(paramsFromIntent(intent)))[TGArticleDetailViewModel::class.java]
    }
    private var binding: ActivityArticleDetailBinding? = null
    private var adapter: TGDetailAdapter? = null
    /**
     * Makes the jump to the start article happen once. Without it, every later list update, such
     * as another page loading, would snap the pager back to that article.
     */
    private var startPositionApplied = false

    /**
     * Gives -1 when the extra is missing, the same default that paramsFromIntent uses.
     */
    private val articleUid: Int
        get() = intent.getIntExtra(EXTRA_ARTICLE_UID, -1)

    override fun getLayoutResId(): Int = R.layout.activity_article_detail

    override fun getViewModel(): TGBaseArchViewModel = detailViewModel

    override fun createNavigator(): BaseNavigator = this

    override fun createPropertyChangedCallback(): Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Only currentPosition changes are forwarded, paired with oldPosition, so the
                // adapter learns which page was left and which became current.
                if (propertyId == BR.currentPosition) {
                    adapter?.onPageSelected(detailViewModel.oldPosition, detailViewModel.currentPosition)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit members are set before any
        // base-class setup that runs inside that call.
        TGApplication.component(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun bindLayout(baseBinding: ActivityBaseBinding, inflatedView: View) {
        val params = paramsFromIntent(intent)
        // If binding fails, nothing is wired and load is never called, so the screen stays empty.
        val detailBinding = DataBindingUtil.bind<ActivityArticleDetailBinding>(inflatedView) ?: return
        binding = detailBinding
        detailBinding.lifecycleOwner = this
        detailBinding.viewModel = detailViewModel

        val detailAdapter = TGDetailAdapter(
            supportFragmentManager,
            TGDetailAdapter.Params(this, articleUid, params.isSingleArticleMode, params.encodedQuery)
        )
        adapter = detailAdapter
        detailBinding.articleDetailPager.adapter = detailAdapter
        detailBinding.articleDetailPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrollStateChanged(state: Int) {
                // Passes drag and settle states to the adapter, which page selection alone does
                // not report.
                detailAdapter.onScrollStateUpdate(state)
            }
        })
        // The swipe layout only serves as a loading spinner. Pull-to-refresh is off, but the
        // status observer still sets isRefreshing.
        detailBinding.swipeRefreshLayout.isEnabled = false
        detailBinding.articleDetailRetryContainer.emptyListRetryButton.setOnClickListener { detailViewModel.retry() }
        // After recreation the fragment manager has already restored the mini player, so it is
        // added only when none is found, never twice.
        if (supportFragmentManager.findFragmentById(R.id.mini_player_container) == null) {
            supportFragmentManager.beginTransaction().replace(R.id.mini_player_container, MiniPlayerFragment()).commit()
        }

        detailViewModel.data.observe(this, Observer { list ->
            detailAdapter.submitList(list)
            if (!startPositionApplied && !list.isNullOrEmpty()) {
                startPositionApplied = true
                // Example: if uid 42 sits at position 3, the pager jumps to 3 without animation.
                // An unknown uid, including -1, starts at 0.
                val start = detailAdapter.getPositionByUid(articleUid) ?: 0
                detailBinding.articleDetailPager.setCurrentItem(start, false)
                detailViewModel.currentPosition = start
                // Passing start as both the old and the new position tells the adapter that the
                // first page is selected and no page was left.
                detailAdapter.onPageSelected(start, start)
            }
        })
        detailViewModel.status.observe(this, Observer { status ->
            val initial = status.page <= 1
            detailBinding.swipeRefreshLayout.isRefreshing = initial && status.status == Status.LOADING
            detailBinding.articleDetailRetryContainer.root.setVisible(initial && status.status == Status.ERROR)
        })
        detailViewModel.articleDetailEvent.observe(this, Observer { event ->
            val detailEvent = event.consume()?.data ?: return@Observer
            if (detailEvent is ArticleDetailEvent.OpenDetail) {
                (detailEvent.articleUid ?: detailEvent.article?.uid)?.let { detailEvent.route.present(this, detailEvent.type ?: detailEvent.article?.type, it) }
            }
        })
        // Called after all the observers are attached, so the first results are not missed.
        detailViewModel.load()
    }

    override fun onStop() {
        super.onStop()
        // The flag stays true from onStop until the next onResume.
        detailViewModel.setMovedToBackground(true)
    }

    override fun onResume() {
        super.onResume()
        detailViewModel.checkIfEmailVerified()
        detailViewModel.setMovedToBackground(false)
    }

    /**
     * Opens a new instance without a page identifier, showing just this article.
     */
    override fun navigateToArticle(uid: Int) = startSingle(this, uid)

    /**
     * The block and position are not used; the view model decides where the click leads.
     */
    override fun navigateToArticle(article: Article, block: ContentBlock, position: Int) {
        detailViewModel.articleClicked(article)
    }

    override fun navigateToComments(articleUid: Int, commentsUrl: String) {
        startActivity(CommentsActivity.newIntent(this, articleUid, commentsUrl))
    }

    override fun navigateToVideo(video: TGVideo) {
        startActivity(TGFullscreenVideoActivity.newIntent(this, video))
    }

    override fun navigateToInlineArticle(data: ContentClickTrackingData, type: String) {
        // Clicks that carry no article uid are dropped.
        data.articleUid?.let { detailViewModel.articleClicked(it, type) }
    }

    override fun handleArticleLoadError() {
        // Only single-article mode closes the screen; in paged mode the other pages can still be
        // swiped.
        if (paramsFromIntent(intent).isSingleArticleMode) {
            finish()
        }
    }

    companion object {
        private const val EXTRA_ARTICLE_UID = "article_uid"
        private const val EXTRA_WEBCMS_ID = "article_webcms_id"
        private const val EXTRA_SECTION_PATH = "section_path"
        private const val EXTRA_PAGE = "page"
        private const val EXTRA_DISPLAY_SIZE = "display_size"
        private const val EXTRA_ENCODED_QUERY = "encoded_query"

        /**
         * JvmOverloads lets Java callers leave out the trailing arguments. The page extras are
         * written only when an identifier is given, so paramsFromIntent then returns a null page
         * identifier.
         */
        @JvmStatic
        @JvmOverloads
        fun newIntent(
            context: Context,
            articleUid: Int,
            appPageIdentifier: AppPageIdentifier? = null,
            articleWebcmsId: String? = null,
            encodedQuery: String? = null,
        ): Intent = Intent(context, TGDetailActivity::class.java).apply {
            putExtra(EXTRA_ARTICLE_UID, articleUid)
            articleWebcmsId?.let { putExtra(EXTRA_WEBCMS_ID, it) }
            encodedQuery?.let { putExtra(EXTRA_ENCODED_QUERY, it) }
            appPageIdentifier?.let {
                putExtra(EXTRA_SECTION_PATH, it.sectionPath)
                putExtra(EXTRA_PAGE, it.page)
                putExtra(EXTRA_DISPLAY_SIZE, it.displaySize.name)
            }
        }

        @JvmStatic
        fun startSingle(activity: Activity, articleUid: Int) {
            activity.startActivity(newIntent(activity, articleUid))
        }

        internal fun paramsFromIntent(intent: Intent): TGArticleDetailViewModel.Params {
            val sectionPath = intent.getStringExtra(EXTRA_SECTION_PATH)
            val pageIdentifier = sectionPath?.let {
                // The page identifier exists only when a section path was written. The page
                // defaults to 1 and the display size to Small. A display-size name that matches no
                // DisplaySize makes valueOf throw.
                AppPageIdentifier(
                    it,
                    intent.getIntExtra(EXTRA_PAGE, 1),
                    DisplaySize.valueOf(intent.getStringExtra(EXTRA_DISPLAY_SIZE) ?: DisplaySize.Small.name)
                )
            }
            return TGArticleDetailViewModel.Params(
                articleUid = intent.getIntExtra(EXTRA_ARTICLE_UID, -1),
                articleWebcmsId = intent.getStringExtra(EXTRA_WEBCMS_ID),
                appPageIdentifier = pageIdentifier,
                encodedQuery = intent.getStringExtra(EXTRA_ENCODED_QUERY)
            )
        }
    }
}
