/*
 * Loads and caches Google Mobile Ads banners and native ads, and reports each banner's loading
 * state to callbacks registered by list position. A banner is created, stored by its AdPosition
 * key, and only loaded when consent need not be collected. Loading first fetches Prebid demand,
 * then sends an Ad Manager request whose extras bundle is rebuilt from current consent, network,
 * user and article data. Native ads load asynchronously and reach the adapter through itemChanged.
 * As a lifecycle observer, pause and destroy both tear down every view, ad and callback, so ads
 * must be added again afterwards.
 */
package nl.peldalio.managers.ads

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAd
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.LinkedHashMap
import javax.inject.Inject
import nl.velmevo.core.R
import nl.velmevo.core.managers.ConsentManager
import nl.velmevo.core.managers.Vendor
import nl.velmevo.data.local.prefs.user.UserService
import nl.velmevo.domain.models.AdsRemoteConfig
import nl.velmevo.domain.models.SliderItemRemoteConfig
import nl.velmevo.domain.usecase.GetAdsRemoteConfigUseCase
import nl.velmevo.domain.usecase.GetSliderRemoteConfigUseCase
import nl.peldalio.TGApplication
import nl.peldalio.ads.TGAdCustomParamsInterceptor
import nl.peldalio.ads.TGAdIdentifier
import nl.peldalio.ads.TGAdvertisingIdProvider
import nl.peldalio.extensions.toLoggedInTrackingParam
import nl.peldalio.extensions.toNumericString
import nl.peldalio.grid2.AdvertorialLoadListener
import nl.peldalio.grid2.ITGAdapterListener
import nl.peldalio.managers.NetworkManager
import nl.peldalio.managers.NetworkStatus
import nl.peldalio.managers.SharedAnalyticsRepository
import nl.peldalio.utils.TGUtils
import org.prebid.mobile.BannerAdUnit
import org.prebid.mobile.BannerParameters
import org.prebid.mobile.Signals
import org.prebid.mobile.TargetingParams
import org.prebid.mobile.addendum.AdViewUtils
import org.prebid.mobile.addendum.PbFindSizeError
import timber.log.Timber

class TGAdManager(
    private val context: Context,
    private val consentManager: ConsentManager,
    private val userService: UserService,
    advertisingIdProvider: TGAdvertisingIdProvider,
    private val adCustomParamsInterceptor: TGAdCustomParamsInterceptor,
    getSliderRemoteConfigUseCase: GetSliderRemoteConfigUseCase,
    getAdsRemoteConfigUseCase: GetAdsRemoteConfigUseCase
) : DefaultLifecycleObserver {

    /**
     * Set by the component injection in init, which must run before buildRequestBundle reads the
     * carrier and network status.
     */
    @set:Inject
    lateinit var networkManager: NetworkManager

    @set:Inject
    lateinit var sharedAnalyticsRepository: SharedAnalyticsRepository
    /**
     * Insertion order is kept, so destroy and resume walk banners in the order they were added.
     */
    private val bannerViews = LinkedHashMap<AdPosition, AdManagerAdView>()
    /**
     * Keyed by the caller's int key; an entry appears only once a native ad has actually loaded.
     */
    private val nativeAds = SparseArray<NativeAd?>()

    /**
     * "unknown" marks that no article URL has been set; buildContentUrl compares against this
     * exact text.
     */
    private var articleUrl = "unknown"
    private var userAgent = "unknown"
    private var advertisingId = "unknown"

    /**
     * Keyed by list position, not by AdPosition, because dispatchAdState only receives the
     * position.
     */
    private val callbacks = HashMap<Int, AdCallback>()

    private val sliderRemoteConfig: SliderItemRemoteConfig
    private val adsRemoteConfig: AdsRemoteConfig

    /**
     * Injection runs first so the lateinit fields exist. The advertising ID stays "unknown" when
     * the provider has none. Both remote configs are read once, here, and never refreshed.
     */
    init {
        TGApplication.component(TGApplication.getInstance().applicationContext).inject(this)
        userAgent = TGUtils.constructUserAgent(context)
        advertisingIdProvider.currentAdvertisingId?.let { advertisingId = it }

        sliderRemoteConfig = getSliderRemoteConfigUseCase.invoke()
        adsRemoteConfig = getAdsRemoteConfigUseCase.invoke()
    }

    /**
     * Add native advertisement to keep track of
     * @param key       Identifier for this ad
     * @param adId      TGAdIdentifier for this ad
     * @return NativeAd
     */
    fun addAdvertorial(
        key: Int,
        adId: TGAdIdentifier,
        adapterListener: WeakReference<ITGAdapterListener>,
        loadListener: WeakReference<AdvertorialLoadListener>,
        articleTagList: List<String>? = null
    ): NativeAd? {
        // A cached ad is returned at once; otherwise a load starts and null is returned, with the
        // ad arriving later through itemChanged.
        val ad = nativeAds[key]
        if (ad != null) {
            return ad
        } else {
            // Nothing is cached until an ad arrives, so a second call with the same key before
            // then starts a second load.
            AdLoader.Builder(context.applicationContext, adId.adUnitId)
                .forNativeAd { nativeAd ->
                    nativeAds.put(key, nativeAd)
                    // The ad is cached even if the adapter listener has been collected, so a later
                    // call with this key returns it directly.
                    adapterListener.get()?.itemChanged(key, nativeAd)
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                        // Only the load listener hears of failure; nothing is cached, so the next
                        // call with this key tries again.
                        loadListener.get()?.onLoadFailed()
                    }
                })
                .build()
                .loadAd(
                    AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter::class.java, buildRequestBundle(adId, articleTagList))
                        .setContentUrl(buildContentUrl(adId.contentUrl))
                        .build()
                )
        }
        return null
    }

    /**
     * Add banner advertisement to keep track of
     * @param key       Identifier for this ad
     * @param adId      TGAdIdentifier for this ad
     * @param adSizes   One or more possible AdSize for this ad
     * @return AdManagerAdView
     */
    fun addBanner(
        key: AdPosition,
        adId: TGAdIdentifier,
        adSizes: Array<AdSize>,
        position: Int,
        adListener: AdCallback? = null,
        articleTagList: List<String>? = null,
        articleTrackingId: String? = null,
        articleGrapeshotChannels: String? = null
    ): AdManagerAdView {
        // A cached banner reports BannerLoaded at once. The adListener passed in is not stored on
        // this path, so only a callback already registered for this position hears it.
        var banner = getBannerView(key)
        if (banner != null) {
            dispatchAdState(position, AdState.BannerLoaded)
            return banner
        }
        // A view is built even when consent must still be collected; it is then returned but
        // neither stored nor loaded, so the next call builds another.
        banner = createBannerView(context, adId, *adSizes)

        if (!consentManager.shouldConsentBeCollected()) {
            // Prebid ext data is shared, so earlier article tags are removed before this article's
            // tags are added.
            TargetingParams.clearExtData()
            articleTagList?.forEach {
                TargetingParams.addExtData(PREBID_ARTICLE_TAG_LIST, it)
            }
            bannerViews[key] = banner
            loadBanner(key, adId, position, adListener, articleTagList, articleTrackingId, articleGrapeshotChannels)
        }
        return banner
    }

    /**
     * Always uses the fixed key, so after the first call the same cached 300x250 view comes back.
     */
    fun addGroupDealContentBanner(adListener: AdCallback? = null, articleTrackingId: String?, position: Int): AdManagerAdView {
        return addBanner(
            key = GROUP_DEAL_CONTENT_KEY,
            adId = TGAdIdentifier.with("$adUnitPath/$GROUP_DEAL_CONTENT_AD_SUFFIX", null, "detail", GROUP_DEAL_CONTENT_SLOT, false),
            adSizes = arrayOf(AdSize(300, 250)),
            position = position,
            adListener = adListener,
            articleTrackingId = articleTrackingId
        )
    }

    /**
     * Like the group deal banner, this fixed key means one shared view, here with a single 10x10
     * size.
     */
    fun addPartnerContentBanner(articleId: String?, position: Int): AdManagerAdView {
        return addBanner(
            key = PARTNER_CONTENT_KEY,
            adId = TGAdIdentifier.with("$adUnitPath/$PARTNER_CONTENT_AD_SUFFIX", null, "detail", PARTNER_CONTENT_SLOT, false),
            adSizes = arrayOf(AdSize(10, 10)),
            position = position,
            articleTrackingId = articleId
        )
    }

    /**
     * Banners keep loading, but their state changes reach no callback until new ones are
     * registered.
     */
    fun clearListeners() {
        callbacks.clear()
    }

    /**
     * Creates and returns the content URL for a given path. If an article URL was set it is
     * appended to the base URL, otherwise the given path is used
     * @param contentPath Optional extra path that does not have a variable
     * @return The content URL
     */
    fun buildContentUrl(contentPath: String): String {
        // With no article URL and contentPath "/sport", a base ending in "/" loses that slash
        // before "/sport" is added. An empty contentPath leaves the base as is. A set article URL
        // is appended with no slash handling.
        var url = TGApplication.getInstance().getString(R.string.base_url)

        if (articleUrl != "unknown") {
            url += articleUrl
        } else {
            articleUrl = "unknown"
            if (contentPath != "") {
                url = url.removeSuffix("/") + contentPath
            }
        }
        Timber.d("constructContentUrl(): %s", url)
        return url
    }

    /**
     * Sizes keep their given order; loadBanner treats the first as the Prebid primary size.
     */
    fun createBannerView(context: Context, adId: TGAdIdentifier, vararg adSizes: AdSize): AdManagerAdView {
        return AdManagerAdView(context).apply {
            adUnitId = adId.adUnitId
            setAdSizes(*adSizes)
        }
    }

    /**
     * Get banner advertisement identified by position
     * @param position  Position that identifies the advertisement
     * @return The banner view, or null if none is tracked
     */
    fun getBannerView(position: AdPosition): AdManagerAdView? = bannerViews[position]


    /**
     * Built anew for every request, so it reflects consent, network and login state at the moment
     * of the call.
     */
    fun buildRequestBundle(adId: TGAdIdentifier, articleTagList: List<String>? = null, articleTrackingId: String? = null, articleGrapeshotChannels: String? = null): Bundle {
        val extras = Bundle()
        extras.putString(BUNDLE_PAGE_TYPE, adId.pageType)
        extras.putString(BUNDLE_SLOT, adId.slot)
        extras.putString(BUNDLE_USER_AGENT, userAgent)
        extras.putString(BUNDLE_ADVERTISING_ID, advertisingId)
        extras.putString(BUNDLE_CARRIER, networkManager.carrier)
        // Falls back to the Other type while the network status has no value yet.
        extras.putString(BUNDLE_CONNECTION_TYPE, networkManager.status.value?.type ?: NetworkStatus.Other.type)
        extras.putString(BUNDLE_CONTENT_URL, buildContentUrl(adId.contentUrl))
        extras.putString(BUNDLE_PLATFORM, "app")
        extras.putString(BUNDLE_DEVICE, "android")
        extras.putString(BUNDLE_LOGGED_IN, userService.user.toLoggedInTrackingParam())
        extras.putString(NEWS_SLIDER, sliderRemoteConfig.isVisible.toNumericString())
        // Limited tracking is true whenever Google Ads consent has not been given.
        extras.putBoolean(BUNDLE_LIMITED_AD_TRACKING, !consentManager.hasConsentGiven(Vendor.GOOGLE_ADS))
        extras.putBoolean(GAMBLING_ADS, consentManager.hasConsentGiven(Vendor.GAMBLING_ADS))

        // Each optional value is written only when non-null; an empty tag list still writes an
        // empty array.
        articleTagList?.let { extras.putStringArray(BUNDLE_ARTICLE_TAG_LIST, articleTagList.toTypedArray()) }
        articleTrackingId?.let { extras.putString(BUNDLE_ARTICLE_ID, articleTrackingId) }
        articleGrapeshotChannels?.let { extras.putString(BUNDLE_ARTICLE_GRAPESHOT_CHANNELS, articleGrapeshotChannels) }

        // The interceptor sees every standard key. The segments array is written after it, so it
        // replaces anything the interceptor put under that key.
        adCustomParamsInterceptor.intercept(extras)
        extras.putStringArray(BUNDLE_ALTETRA, sharedAnalyticsRepository.segments)
        return extras
    }

    fun loadBanner(key: AdPosition, adId: TGAdIdentifier, position: Int, adListener: AdCallback?, articleTagList: List<String>?, articleTrackingId: String?, articleGrapeshotChannels: String?) {
        // Only stored banners load, so a key not in the map returns quietly with no state
        // dispatched.
        val banner = bannerViews[key] ?: return
        val adSizes = banner.adSizes

        // A null listener leaves any callback already stored for this position in place.
        adListener?.let { callbacks[position] = it }
        banner.adListener = object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                super.onAdFailedToLoad(error)
                dispatchAdState(position, AdState.BannerFailed(error))
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                dispatchAdState(position, AdState.BannerLoaded)
                // When Prebid finds the creative's real size, the view is narrowed to that single
                // size.
                AdViewUtils.findPrebidCreativeSize(banner, object : AdViewUtils.PbFindSizeListener {
                    override fun success(width: Int, height: Int) {
                        banner.setAdSizes(AdSize(width, height))
                    }

                    override fun failure(error: PbFindSizeError) {
                        Timber.d("Unable to resize ad with Prebid:L " + error.description)
                    }
                })
            }
        }

        val adManagerAdRequestBuilder = AdManagerAdRequest.Builder().addNetworkExtrasBundle(
            AdMobAdapter::class.java,
            buildRequestBundle(adId, articleTagList, articleTrackingId, articleGrapeshotChannels)
        ).setContentUrl(buildContentUrl(adId.contentUrl))

        // With no sizes the method stops here, after the listener was set but before any state is
        // dispatched or request sent.
        val adSize = adSizes?.first() ?: return
        val getDevice = if (TGApplication.isTablet()) PREBID_DEVICE_TABLET else PREBID_DEVICE_MOBILE
        // On a phone with prebidAdUnit "top", the config ID is
        // "9852-general-imp-android_phone_top", sized from the primary AdSize.
        val adUnit = BannerAdUnit("9852-general-imp-android_${getDevice}_${adId.prebidAdUnit}", adSize.width, adSize.height)

        // The first size is the primary size of the ad unit
        adSizes.forEachIndexed { index, adSize ->
            if (index == 0) return@forEachIndexed
            // With getFirstPositionAdSizes, MEDIUM_RECTANGLE is primary, and 320x240, 300x600 and
            // 320x400 are added here.
            adUnit.addAdditionalSize(adSize.width, adSize.height)
        }

        // The completion lambda ignores Prebid's result code, so the banner loads whether or not
        // demand was found, using the same request object.
        dispatchAdState(position, AdState.PrebidLoading)
        val adManagerAdRequest = adManagerAdRequestBuilder.build()
        adUnit.fetchDemand(adManagerAdRequest) {
            dispatchAdState(position, AdState.BannerLoading)
            banner.loadAd(adManagerAdRequest)
        }

        val bannerParameters = BannerParameters()
        bannerParameters.api = listOf(Signals.Api(3), Signals.Api(5))
        adUnit.bannerParameters = bannerParameters
    }

    /**
     * After this, addBanner and addAdvertorial find nothing cached and build and load fresh ads.
     */
    fun invalidate() {
        for (banner in bannerViews.values) {
            banner.destroy()
        }
        // SparseArray keys need not be contiguous, so each key is read by index before looking up
        // its ad.
        for (index in 0 until nativeAds.size()) {
            val key: Int = nativeAds.keyAt(index)
            nativeAds[key]?.destroy()
        }
        bannerViews.clear()
        nativeAds.clear()
        callbacks.clear()
    }

    /**
     * Reads the config captured at construction.
     */
    fun isDebugEnabled(): Boolean = adsRemoteConfig.isBannerDebugEnabled

    /**
     * Does nothing when no callback is registered for the position.
     */
    fun dispatchAdState(position: Int, adState: AdState) {
        callbacks[position]?.onAdStateChanged(adState, position)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    /**
     * Since onPause empties the map, this resumes only banners added after the last pause.
     */
    override fun onResume(owner: LifecycleOwner) {
        for (banner in bannerViews.values) {
            banner.resume()
        }
    }

    /**
     * Destroys and forgets every ad rather than pausing them, so returning to the screen requires
     * adding ads again.
     */
    override fun onPause(owner: LifecycleOwner) {
        invalidate()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        invalidate()
    }

    /**
     * Pause the banner ad tracked under the given key
     * @see resumeAd
     */
    fun pauseAd(key: AdPosition) =
        bannerViews[key]?.pause()

    /**
     * Resume the banner ad tracked under the given key
     * @see pauseAd
     */
    fun resumeAd(key: AdPosition) =
        bannerViews[key]?.resume()

    /**
     * A null argument keeps the previous URL; nothing in this class resets it back to "unknown".
     */
    fun setArticleUrl(articleUrl: String?) {
        if (articleUrl != null) {
            this.articleUrl = articleUrl
        }
    }

    companion object {
        /**
         * Keys written into the AdMob extras bundle by buildRequestBundle.
         */
        const val NEWS_SLIDER = "news_slider"
        const val BUNDLE_PAGE_TYPE = "page_type"
        const val BUNDLE_SLOT = "slot"
        const val BUNDLE_USER_AGENT = "ua"
        const val BUNDLE_ADVERTISING_ID = "ifa"
        const val BUNDLE_CARRIER = "carrier"
        const val BUNDLE_CONNECTION_TYPE = "connectiontype"
        const val BUNDLE_CONTENT_URL = "content_url"
        const val BUNDLE_PLATFORM = "platform"
        const val BUNDLE_DEVICE = "device"
        const val BUNDLE_LOGGED_IN = "logged_in"
        const val BUNDLE_LIMITED_AD_TRACKING = "limitedadtracking"
        const val GAMBLING_ADS = "gamblingConsent"
        const val BUNDLE_ALTETRA = "tmg_altetra"
        const val BUNDLE_ARTICLE_TAG_LIST = "article_taglist"
        const val BUNDLE_ARTICLE_ID = "articleid"
        const val BUNDLE_ARTICLE_GRAPESHOT_CHANNELS = "gs_channels"
        const val PREBID_ARTICLE_TAG_LIST = "articletag"
        const val GROUP_DEAL_CONTENT_AD_SUFFIX = "ecommerce"
        const val PARTNER_CONTENT_AD_SUFFIX = "partnercontent"
        const val PARTNER_CONTENT_SLOT = "p1"
        const val GROUP_DEAL_CONTENT_SLOT = "e1"

        const val PREBID_DEVICE_TABLET = "tablet"
        const val PREBID_DEVICE_MOBILE = "phone"

        @JvmStatic
        val debug = false

        /**
         * Read once on first use of the companion; "~" in the resource is turned into "/" to form
         * the ad unit path.
         */
        private val adUnitPath = TGApplication.getInstance().applicationContext.getString(R.string.ad_unit_id).replace("~", "/")
        val AD_UNIT_ID_PREFIX: String
            get() = adUnitPath

        /**
         * Fixed keys -1 and -2 give partner content and group deal banners one cached slot each.
         */
        private val partnerContentKey = AdPosition(-1)
        val PARTNER_CONTENT_KEY: AdPosition
            get() = partnerContentKey

        private val groupDealContentKey = AdPosition(-2)
        val GROUP_DEAL_CONTENT_KEY: AdPosition
            get() = groupDealContentKey

        @JvmStatic
        fun getDefaultAdSizes(): Array<AdSize> = arrayOf(AdSize.MEDIUM_RECTANGLE, AdSize(320, 240))

        /**
         * The default sizes followed by two taller ones; order matters, since the first stays
         * primary.
         */
        @JvmStatic
        fun getFirstPositionAdSizes(): Array<AdSize> = getDefaultAdSizes() + arrayOf(AdSize(300, 600), AdSize(320, 400))
    }
}
