/*
 * Runs as one page in a pager of articles. It is keyed by the uid in its arguments and backed by a
 * per-page item view model plus an activity-scoped detail view model shared by all pages.
 * onCreateView wires the layout, the child media pager, the paywall compose view, the list
 * adapters and the LiveData observers; onViewCreated adds observers for navigation events and
 * missing-article errors. fragmentEnteredScreen and fragmentLeftScreen set onScreen, and onResume
 * reads that flag so a page that is not visible does not start tracking. The navigator comes from
 * a weak reference set in newInstance, or else from the host activity.
 */
package nl.peldalio.detail

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.isVisible
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import java.lang.ref.WeakReference
import javax.inject.Inject
import nl.velmevo.analytics.AnalyticsRepository
import nl.velmevo.core.enums.ShareLayoutPosition
import nl.velmevo.core.enums.ShareProvider
import nl.velmevo.core.managers.ConsentManager
import nl.velmevo.core.utils.BaseNavigator
import nl.velmevo.coreui.articleAdapter.ArticlesAdapter
import nl.velmevo.coreui.articleAdapter.ArticlesCallbacks
import nl.velmevo.data.local.prefs.user.UserService
import nl.velmevo.domain.models.TGTag
import nl.velmevo.domain.usecase.GetAdsRemoteConfigUseCase
import nl.velmevo.domain.usecase.GetSliderRemoteConfigUseCase
import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.peldalio.ads.TGAdCustomParamsInterceptor
import nl.peldalio.ads.TGAdvertisingIdProvider
import nl.peldalio.analytics.TMGAnalyticsHelper
import nl.peldalio.architecture.view.PageableFragment
import nl.peldalio.architecture.view.TGBaseLifeCycleFragment
import nl.peldalio.databinding.ActionLayoutToolbarButtonBinding
import nl.peldalio.databinding.FontSizeSelectLayoutBinding
import nl.peldalio.databinding.FragmentArticleDetailBinding
import nl.peldalio.detail.paywall.PaywallLayoutView
import nl.peldalio.detail.share.SocialLayoutView
import nl.peldalio.managers.TGLocationManager
import nl.peldalio.mediapager.TGMediaDetailViewModel
import nl.peldalio.mediapager.TGMediaPagerFragment
import nl.peldalio.architecture.viewmodel.ITGBaseNavigator
import nl.peldalio.route.TagListRoute
import nl.peldalio.settings.TGFontScaleSettingsViewModel
import nl.peldalio.tags.ITGTagNavigator
import nl.peldalio.tags.TGTagsAdapter

/**
 * One article page of the detail pager: body, paywall, share bars, related and fast news, most-read
 * videos. The pager tells it when it enters and leaves the screen. A tapped tag opens the tag overview.
 */
class TGArticleDetailFragment : TGBaseLifeCycleFragment(), PageableFragment, ITGTagNavigator {

    /**
     * Filled by the inject call at the start of onCreateView; reading any of these lateinit fields
     * earlier throws.
     */
    @set:Inject
    lateinit var userService: UserService

    @set:Inject
    lateinit var locationManager: TGLocationManager

    @set:Inject
    lateinit var analyticsHelper: TMGAnalyticsHelper

    @set:Inject
    lateinit var analyticsRepository: AnalyticsRepository

    @set:Inject
    lateinit var consentManager: ConsentManager

    @set:Inject
    lateinit var advertisingIdProvider: TGAdvertisingIdProvider

    @set:Inject
    lateinit var adCustomParamsInterceptor: TGAdCustomParamsInterceptor

    @set:Inject
    lateinit var getSliderRemoteConfigUseCase: GetSliderRemoteConfigUseCase

    @set:Inject
    lateinit var getAdsRemoteConfigUseCase: GetAdsRemoteConfigUseCase

    /**
     * Held weakly so the page does not keep its navigator alive. Only newInstance sets it, so
     * after the system recreates the fragment it is null.
     */
    private var navigatorReference: WeakReference<ITGArticleDetailNavigator>? = null
    private var binding: FragmentArticleDetailBinding? = null
    /**
     * True between fragmentEnteredScreen and fragmentLeftScreen; decides whether onResume restarts
     * tracking.
     */
    private var onScreen = false

    /**
     * -1 when there are no arguments or no uid in them.
     */
    private val articleUid: Int
        get() = arguments?.getInt(ARG_UID, -1) ?: -1

    private val itemViewModel: TGArticleDetailItemViewModel by lazy {
        // Scoped to this fragment, so each page has its own item view model. The factory is used
        // only when the model is first created, and that is when the uid and encoded query are
        // read from the arguments.
        ViewModelProvider(this, TGArticleDetailItemViewModel.Factory(articleUid, arguments?.getString(ARG_ENCODED_QUERY)))[TGArticleDetailItemViewModel::class.java]
    }

    override val viewModel: TGArticleDetailItemViewModel
        get() = itemViewModel

    private val fontScaleViewModel: TGFontScaleSettingsViewModel by lazy {
        ViewModelProvider(this)[TGFontScaleSettingsViewModel::class.java].also { it.startViewModel() }
    }
    /**
     * Built on the first font-size request and reused until onDestroyView.
     */
    private var fontSizePopup: PopupWindow? = null

    private val shareListener = object : SocialLayoutView.SocialShareListener {
        override fun onShared(provider: ShareProvider, position: ShareLayoutPosition) {
            itemViewModel.trackSharedArticle(provider, position)
        }
    }

    private val commentsListener = object : SocialLayoutView.CommentsListener {
        override fun onClicked() {
            itemViewModel.onCommentBubbleClick()
        }
    }

    override fun createNavigator(): BaseNavigator? =
        navigatorReference?.get() ?: (activity as? ITGArticleDetailNavigator)

    override fun createPropertyChangedCallback(): Observable.OnPropertyChangedCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        TGApplication.component(requireContext().applicationContext).inject(this)
        val detailBinding = FragmentArticleDetailBinding.inflate(inflater, container, false)
        binding = detailBinding
        detailBinding.lifecycleOwner = viewLifecycleOwner
        itemViewModel.activeNavigator = createNavigator() as? ITGBaseNavigator
        detailBinding.viewModel = itemViewModel
        // After recreation the child fragment manager restores the media pager itself, so a new
        // one is added only when none is present.
        if (childFragmentManager.findFragmentById(R.id.media_pager_fragment) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.media_pager_fragment, TGMediaPagerFragment.newInstance(articleUid))
                .commit()
        }
        // Draws nothing while paywallUiModel has no value. The factory builds the view once, and
        // update pushes each new model into it.
        detailBinding.detailPaywall.composeView.setContent {
            val paywallModel by itemViewModel.paywallUiModel.observeAsState()
            paywallModel?.let { model ->
                AndroidView(factory = { context ->
                    PaywallLayoutView(context).apply {
                        setLoginCallback { itemViewModel.onLoginClicked(it) }
                        setRegisterCallback { itemViewModel.onRegisterClicked(it) }
                        setSubscribeCallback { itemViewModel.onSubscribeClicked(it) }
                        setCustomerNumberCallback { itemViewModel.onCustomerNumberLinkClicked(it) }
                    }
                }, update = { it.setModel(model) })
            }
        }
        val articleCallbacks = ArticlesCallbacks(onArticlePressed = { item, _ -> itemViewModel.articleClicked(item.article) })
        detailBinding.articleDetailRelatedArticlesList.adapter = ArticlesAdapter(articleCallbacks)
        detailBinding.articleDetailFastNewsList.adapter = ArticlesAdapter(articleCallbacks)
        val tagsAdapter = TGTagsAdapter(this)
        detailBinding.articleDetailTagsList.layoutManager = LinearLayoutManager(requireContext())
        detailBinding.articleDetailTagsList.adapter = tagsAdapter
        itemViewModel.tags.observe(viewLifecycleOwner, Observer { tags ->
            tagsAdapter.setData(tags)
            // The related articles are those of the article's first tag.
            itemViewModel.fetchRelatedArticles()
        })
        itemViewModel.article.observe(viewLifecycleOwner, Observer { article ->
            detailBinding.socialTop.bind(article, shareListener, commentsListener)
            detailBinding.socialBottom.bind(article, shareListener, commentsListener)
            showBodyOrPaywall()
        })
        // Access can change without the article changing, so body and paywall visibility are
        // recomputed here too.
        itemViewModel.premiumAccess.observe(viewLifecycleOwner, Observer { showBodyOrPaywall() })
        // Rebuilding the menu reruns onCreateOptionsMenu, which reads showSubscribe again for the
        // button's visibility.
        itemViewModel.showSubscribe.observe(viewLifecycleOwner, Observer { activity?.invalidateOptionsMenu() })
        // Taken from the activity, so all article pages share it and its read-speaker events reach
        // every page.
        val detailViewModel = ViewModelProvider(requireActivity())[TGArticleDetailViewModel::class.java]
        detailBinding.readSpeakerView.setOnClickListener {
            // Does nothing until the article has loaded.
            itemViewModel.article.value?.let { detailViewModel.handleReadSpeakerClick(requireContext(), it) }
        }
        detailViewModel.readSpeakerStateEvent.observe(viewLifecycleOwner, Observer { event ->
            val (state, uid) = event.data
            // Only the page whose uid matches applies the state; an event for uid 42 leaves the
            // page for uid 7 unchanged.
            if (uid == articleUid) detailBinding.readSpeakerView.setState(state)
        })
        setHasOptionsMenu(true)
        return detailBinding.root
    }

    /**
     * A premium article without access shows the paywall in place of its body.
     */
    private fun showBodyOrPaywall() {
        // Returns early without a binding or before the article has loaded, so a premiumAccess
        // value that arrives first changes nothing until the article observer runs.
        val detailBinding = binding ?: return
        itemViewModel.article.value ?: return
        val readable = itemViewModel.shouldShowDetailContent
        // Exactly one of the body and the paywall container is visible.
        detailBinding.articleDetailBlocks.isVisible = readable
        detailBinding.paywallContainer.isVisible = !readable
    }

    override fun onTagClicked(tag: TGTag) {
        // Once the fragment is detached, the tap is ignored and no tag click is tracked.
        val activity = activity ?: return
        itemViewModel.trackTagClicked(tag.value)
        TagListRoute().present(activity, tag)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_article_detail_article, menu)
        menu.findItem(R.id.action_subscribe_button).apply {
            isVisible = itemViewModel.showSubscribe()
            // actionView must be non-null, so the subscribe item needs an action layout. The
            // listener is set again each time the menu is rebuilt.
            ActionLayoutToolbarButtonBinding.bind(actionView!!).subscribeButton.setOnClickListener { itemViewModel.onToolbarSubscribeClicked() }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item the view model reports as handled opens the font-size popup; anything else
        // goes to the default handling.
        if (!itemViewModel.menuActionSelected(item)) return super.onOptionsItemSelected(item)
        showFontSizePopup()
        return true
    }

    private fun showFontSizePopup() {
        val root = binding?.root ?: return
        // Inflated against root without attaching, so the popup's root view gets layout params
        // whose width and height size the window.
        val popup = fontSizePopup ?: FontSizeSelectLayoutBinding.inflate(layoutInflater, root as ViewGroup, false).let { popupBinding ->
            popupBinding.viewModel = fontScaleViewModel
            popupBinding.lifecycleOwner = viewLifecycleOwner
            popupBinding.executePendingBindings()
            val view = popupBinding.root
            PopupWindow(view, view.layoutParams.width, view.layoutParams.height, true).also {
                // A background is set so that touches outside dismiss the focusable window.
                it.setBackgroundDrawable(ColorDrawable())
                it.isOutsideTouchable = true
                fontSizePopup = it
            }
        }
        popup.showAtLocation(root, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only what consume returns is handled; a null result does nothing.
        itemViewModel.articleDetailEvent.observe(viewLifecycleOwner, Observer { event ->
            event.consume()?.let { handleEvent(it.data) }
        })
        itemViewModel.articleMissingError.observe(viewLifecycleOwner, Observer { event ->
            if (event.consume() != null) {
                (createNavigator() as? ITGArticleDetailNavigator)?.handleArticleLoadError()
            }
        })
    }

    private fun handleEvent(event: ArticleDetailEvent) {
        val activity = activity ?: return
        // A subscription gets true as its third argument only when the event did not come from the
        // toolbar. OpenDetail takes the uid from the event, else from its article, and is dropped
        // when both are missing; the type falls back the same way.
        when (event) {
            is ArticleDetailEvent.OpenLogin -> event.loginRoute.present(activity, event.paywallMethod)
            is ArticleDetailEvent.OpenRegister -> event.registerRoute.present(activity, event.paywallMethod)
            is ArticleDetailEvent.OpenSubscription -> event.subscribeRoute.present(activity, event.paywallMethod, !event.fromToolbar, event.url)
            is ArticleDetailEvent.OpenCustomerNumber -> event.paywallRoute.present(activity, event.text, event.customerNumberUrl, event.article)
            is ArticleDetailEvent.OpenDetail -> (event.articleUid ?: event.article?.uid)?.let { event.route.present(activity, event.type ?: event.article?.type, it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resuming a page that is not the visible one starts no tracking.
        if (onScreen) {
            itemViewModel.initTracking()
        }
    }

    override fun onPause() {
        super.onPause()
        itemViewModel.endTracking()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cached popup belongs to the old view, so it is dismissed and dropped along with the
        // view binding.
        fontSizePopup?.dismiss()
        fontSizePopup = null
        binding = null
    }

    override fun fragmentEnteredScreen() {
        onScreen = true
        itemViewModel.initTracking()
        // No ad is requested when the fragment is not attached to an activity.
        activity?.let { itemViewModel.loadAd(it) }
    }

    override fun fragmentLeftScreen() {
        // A leave is tracked only for a page that was on screen, so a second call in a row reports
        // nothing.
        if (onScreen) {
            itemViewModel.trackLeavingArticle()
        }
        onScreen = false
        itemViewModel.endTracking()
        itemViewModel.interruptAnalyticsCountDown()
    }

    companion object {
        private const val ARG_UID = "uid"
        private const val ARG_SINGLE = "single"
        private const val ARG_ENCODED_QUERY = "encoded_query"

        /**
         * The navigator is kept only in memory, while the arguments survive recreation;
         * encodedQuery is stored only when it is non-null.
         */
        @JvmStatic
        fun newInstance(
            navigator: ITGArticleDetailNavigator,
            uid: Int,
            single: Boolean,
            encodedQuery: String? = null,
        ): TGArticleDetailFragment = TGArticleDetailFragment().apply {
            navigatorReference = WeakReference(navigator)
            arguments = Bundle().apply {
                putInt(ARG_UID, uid)
                putBoolean(ARG_SINGLE, single)
                encodedQuery?.let { putString(ARG_ENCODED_QUERY, it) }
            }
        }
    }
}
