package nl.peldalio.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import java.lang.ref.WeakReference
import javax.inject.Inject
import nl.velmevo.analytics.AnalyticsRepository
import nl.velmevo.core.managers.ConsentManager
import nl.velmevo.core.utils.BaseNavigator
import nl.velmevo.data.local.prefs.user.UserService
import nl.velmevo.domain.usecase.GetAdsRemoteConfigUseCase
import nl.velmevo.domain.usecase.GetSliderRemoteConfigUseCase
import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.peldalio.ads.TGAdCustomParamsInterceptor
import nl.peldalio.ads.TGAdvertisingIdProvider
import nl.peldalio.analytics.TMGAnalyticsHelper
import nl.peldalio.architecture.view.PageableFragment
import nl.peldalio.architecture.view.TGBaseLifeCycleFragment
import nl.peldalio.databinding.FragmentArticleDetailBinding
import nl.peldalio.managers.TGLocationManager
import nl.peldalio.mediapager.TGMediaDetailViewModel
import nl.peldalio.mediapager.TGMediaPagerFragment
import nl.peldalio.architecture.viewmodel.ITGBaseNavigator

/**
 * One article page of the detail pager: body, paywall, share bars, related and fast news, most-read
 * videos. The pager tells it when it enters and leaves the screen.
 */
class TGArticleDetailFragment : TGBaseLifeCycleFragment(), PageableFragment {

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

    private var navigatorReference: WeakReference<ITGArticleDetailNavigator>? = null
    private var binding: FragmentArticleDetailBinding? = null
    private var onScreen = false

    private val articleUid: Int
        get() = arguments?.getInt(ARG_UID, -1) ?: -1

    private val itemViewModel: TGArticleDetailItemViewModel by lazy {
        ViewModelProvider(this, TGArticleDetailItemViewModel.Factory(articleUid, arguments?.getString(ARG_ENCODED_QUERY)))[TGArticleDetailItemViewModel::class.java]
    }

    override val viewModel: TGArticleDetailItemViewModel
        get() = itemViewModel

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
        if (childFragmentManager.findFragmentById(R.id.media_pager_fragment) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.media_pager_fragment, TGMediaPagerFragment.newInstance(articleUid))
                .commit()
        }
        return detailBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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
        when (event) {
            is ArticleDetailEvent.OpenLogin -> event.loginRoute.present(activity, event.paywallMethod)
            is ArticleDetailEvent.OpenRegister -> event.registerRoute.present(activity, event.paywallMethod)
            is ArticleDetailEvent.OpenSubscription -> event.subscribeRoute.present(activity, event.paywallMethod, !event.fromToolbar, event.url)
            is ArticleDetailEvent.OpenCustomerNumber -> event.paywallRoute.present(activity, event.text, event.customerNumberUrl, event.article)
            is ArticleDetailEvent.OpenDetail -> event.articleUid?.let { event.route.present(activity, event.type, it) }
        }
    }

    override fun onResume() {
        super.onResume()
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
        binding = null
    }

    override fun fragmentEnteredScreen() {
        onScreen = true
        itemViewModel.initTracking()
        activity?.let { itemViewModel.loadAd(it) }
    }

    override fun fragmentLeftScreen() {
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
