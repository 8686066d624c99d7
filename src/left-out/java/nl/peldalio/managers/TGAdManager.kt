package nl.peldalio.managers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.SparseArray
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import java.lang.ref.WeakReference
import javax.inject.Inject
import nl.peldalio.TGApplication
import nl.peldalio.ads.TGAdCustomParamsInterceptor
import nl.peldalio.ads.TGAdIdentifier
import nl.peldalio.ads.TGAdvertisingIdProvider
import nl.peldalio.consent.TGConsentManager
import nl.peldalio.consent.Vendor
import nl.peldalio.grid2.AdvertorialLoadListener
import nl.peldalio.grid2.ITGAdapterListener
import nl.peldalio.utils.TGUtils
import org.prebid.mobile.BannerAdUnit
import org.prebid.mobile.OnCompleteListener
import org.prebid.mobile.ResultCode
import org.prebid.mobile.TargetingParams
import org.prebid.mobile.addendum.AdViewUtils
import org.prebid.mobile.addendum.PbFindSizeError
import timber.log.Timber

/**
 * Ads are held per integer key and tied to a lifecycle. Both ON_PAUSE and ON_DESTROY destroy and
 * forget every ad, so callers must add them again after a pause.
 */
class TGAdManager constructor(
        private val context: Context,
        private val locationManager: TGLocationManager,
        private val consentManager: TGConsentManager,
        private val userManager: TGUserManager,
        advertisingIdProvider: TGAdvertisingIdProvider,
        private val adCustomParamsInterceptor: TGAdCustomParamsInterceptor) : LifecycleObserver {

    private val adViews: SparseArray<PublisherAdView> = SparseArray()
    private val nativeAds: SparseArray<UnifiedNativeAd> = SparseArray()

    private var userAgent = BUNDLE_UNKNOWN
    private var advertisingId = BUNDLE_UNKNOWN

    private var contentUrl: String? = null

    companion object {
        const val ADUNIT_ID_PREFIX = "/75037320/dailynews"
        const val BUNDLE_USER_AGENT = "ua"
        const val BUNDLE_ADVERTISING_ID = "ifa"
        const val BUNDLE_CARRIER = "carrier"
        const val BUNDLE_CONNECTION_TYPE = "connectiontype"
        const val BUNDLE_CONTENT_URL = "content_url"
        const val BUNDLE_LATITUDE = "lat"
        const val BUNDLE_LONGITUDE = "long"
        const val BUNDLE_PLATFORM = "platform"
        const val BUNDLE_DEVICE = "device"
        const val BUNDLE_LIMITED_AD_TRACKING = "limitedadtracking"
        const val BUNDLE_LOGGED_IN = "logged_in"
        const val BUNDLE_GEOT = "geot"
        const val BUNDLE_ARTICLE_TAG_LIST = "article_taglist"
        const val BUNDLE_PAGE_TYPE = "page_type"
        const val BUNDLE_SLOT = "slot"

        const val BUNDLE_ALTETRA = "tmg_altetra"

        const val BUNDLE_UNKNOWN = "unknown"

        // PREBID.ORG
        const val PREBID_DEVICE_MOBILE = "phone"
        const val PREBID_DEVICE_TABLET = "tablet"
        const val PREBID_ARTICLE_TAG_LIST = "articletag"

        // Partner content adunit
        const val PARTNER_CONTENT_AD_SUFFIX = "partnercontent"
        const val PARTNER_CONTENT_KEY = -1
        const val PARTNER_CONTENT_SLOT = "p1"

        // Debug mode
        @JvmStatic
        val debug = false

        @JvmStatic
        fun getDefaultAdSizes() = arrayOf(AdSize.MEDIUM_RECTANGLE, AdSize(320, 240))
    }

    @set:Inject
    lateinit var mDataApiManager: DataApiManager

    @set:Inject
    lateinit var mNetworkManager: NetworkManager

    /**
     * Injection must run before any ad request, because buildAdRequestBundle reads the lateinit
     * mDataApiManager and mNetworkManager.
     */
    init {
        with(TGApplication.getInstance()) {
            TGApplication.component(applicationContext).inject(this@TGAdManager)
        }
        userAgent = TGUtils.constructUserAgent(context)
        // If the provider has no id yet, the "unknown" placeholder stays for the life of this
        // instance.
        advertisingIdProvider.getCurrentAdvertisingId()?.let { advertisingId = it }
    }

    private fun buildContentUrl(url: String?): String {
        val contentUrl = this.contentUrl ?: url

        return "https://www.dailynews.example${contentUrl?.removeSuffix("/laatstenieuws")}"
    }

    /**
     * Generate bundle for ad request.
     *
     * @param adId         is the ad information.
     * @param articleTags  is an optional list of article tags.
     * @return an ad bundle of all required parameters for an ad request.
     */
    private fun buildAdRequestBundle(adId: TGAdIdentifier, articleTags: List<String>?): Bundle {
        val bundle = Bundle()

        bundle.putString(BUNDLE_PAGE_TYPE, adId.pageType)
        bundle.putString(BUNDLE_SLOT, adId.slot)
        bundle.putString(BUNDLE_USER_AGENT, userAgent)
        bundle.putString(BUNDLE_ADVERTISING_ID, advertisingId)
        bundle.putString(BUNDLE_CARRIER, mNetworkManager.carrier)

        val connectionType = mNetworkManager.status.value?.type ?: NetworkStatus.Other.type
        bundle.putString(BUNDLE_CONNECTION_TYPE, connectionType)

        bundle.putString(BUNDLE_CONTENT_URL, buildContentUrl(adId.contentUrl))

        // Coordinates default to "unknown" and are overwritten only when a location is available.
        bundle.putString(BUNDLE_LATITUDE, BUNDLE_UNKNOWN)
        bundle.putString(BUNDLE_LONGITUDE, BUNDLE_UNKNOWN)

        locationManager.location?.let {
            bundle.putString(BUNDLE_LATITUDE, it.latitude.toString())
            bundle.putString(BUNDLE_LONGITUDE, it.longitude.toString())
        }

        bundle.putString(BUNDLE_PLATFORM, "app")
        bundle.putString(BUNDLE_DEVICE, "android")

        // Tracking is reported as limited whenever Google Ads consent is missing.
        bundle.putBoolean(BUNDLE_LIMITED_AD_TRACKING, !consentManager.hasConsentGiven(Vendor.GOOGLE_ADS))

        bundle.putBoolean(BUNDLE_LOGGED_IN, userManager.isLoggedInImmediate())

        bundle.putBoolean(BUNDLE_GEOT, ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)

        if (articleTags != null)
            bundle.putStringArray(BUNDLE_ARTICLE_TAG_LIST, articleTags.toTypedArray())

        // The interceptor runs after the standard keys, so it can overwrite any of them.
        adCustomParamsInterceptor.intercept(bundle)

        // Segments are added after the interceptor, so they replace anything it put under the same
        // key.
        mDataApiManager.getSegments()?.let {
            bundle.putStringArray(BUNDLE_ALTETRA, it)
        }

        return bundle
    }

    /**
     * Create banner with specified ad unit and size.
     *
     * @param context is the application context.
     * @param adId    is the ad identifier.
     * @param adSizes  is a variable amount of ad sizes.
     *
     * @return publisher ad view.
     */
    private fun createBannerView(context: Context, adId: TGAdIdentifier, vararg adSizes: AdSize): PublisherAdView {
        val publisherAdView = PublisherAdView(context)

        publisherAdView.run {
            adUnitId = adId.adUnitId
            setAdSizes(*adSizes)
        }

        return publisherAdView
    }

    /**
     * Get banner view from sparse array.
     *
     * @param key is the key of the banner view.
     *
     * @return PublisherAdView?
     */
    private fun getBannerView(key: Int) = adViews[key]

    /**
     * Helper function to start loading ad requests.
     *
     * @param key is the key of the banner view.
     * @param adId is the ad identifier.
     * @param adListener is an optional listener for ad events.
     * @param articleTags is an optional array of article tags.
     */
    private fun loadAdBanner(key: Int, adId: TGAdIdentifier, adListener: WeakReference<AdListener>?, articleTags: List<String>?) {
        // This does nothing unless the view is already registered under key, which is why
        // addBanner puts it in adViews first.
        adViews[key]?.let { ad ->
            val adSizes = ad.adSizes

            ad.run {
                // The caller's listener is held weakly, so its callbacks are skipped once it has
                // been collected.
                this.adListener = object : AdListener() {
                    override fun onAdFailedToLoad(errorCode: Int) {
                        super.onAdFailedToLoad(errorCode)
                        adListener?.get()?.onAdFailedToLoad(errorCode)
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()

                        adListener?.get()?.onAdLoaded()

                        // Resize ad to Prebid.org creative size
                        AdViewUtils.findPrebidCreativeSize(ad, object : AdViewUtils.PbFindSizeListener {
                            override fun success(width: Int, height: Int) {
                                ad.setAdSizes(AdSize(width, height))
                            }

                            override fun failure(error: PbFindSizeError) {
                                Timber.d("Unable to resize ad with Prebid:L ${error.description}")
                            }
                        })
                    }
                }
            }

            // prepare an ad request (DFP wrapper)
            val adRequest = PublisherAdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter::class.java, buildAdRequestBundle(adId, articleTags))
                    .setContentUrl(buildContentUrl(adId.contentUrl))
                    .build()

            // The first size is the primary one, so adSizes must not be empty or first() throws.
            val primaryAdSize = adSizes.first()
            // With placeholder values, a phone with prebidAdUnit "x" gives
            // "9852-imp-android_phone_x".
            val primaryAdUnit = BannerAdUnit("9852-imp-android_${if (TGApplication.isTablet()) PREBID_DEVICE_TABLET else PREBID_DEVICE_MOBILE}_${adId.prebidAdUnit}",
                    primaryAdSize.width, primaryAdSize.height)

            // Every size after the first is offered to Prebid as an alternative.
            adSizes.forEachIndexed { index, adSize ->
                if (index != 0) {
                    primaryAdUnit.addAdditionalSize(adSize.width, adSize.height)
                }
            }

            // The banner is loaded whatever the result code, so a failed bid fetch still shows an
            // ad.
            primaryAdUnit.fetchDemand(adRequest, object : OnCompleteListener {
                override fun onComplete(resultCode: ResultCode?) {
                    ad.loadAd(adRequest)
                }
            })
        }
    }

    /**
     * Add banner requested with ad unit and size to sparse array; otherwise returns existing banner.
     *
     * @param key is the key of the banner view.
     * @param adId is the ad identifier.
     * @param adSizes is an array of ad sizes.
     * @param articleTagList is an optional array of article tags.
     *
     * @return PublisherAdView
     */
    fun addBanner(key: Int, adId: TGAdIdentifier, adSizes: Array<AdSize>, adListener: WeakReference<AdListener>? = null, articleTagList: List<String>? = null): PublisherAdView {
        // An existing view is returned as is. A new adId, new sizes or new tags are ignored for a
        // key already in use.
        getBannerView(key)?.let {
            return it
        }

        val bannerView = createBannerView(context, adId, *adSizes)

        // While consent still has to be collected, the view is neither stored nor loaded, so a
        // later call with the same key builds a new one.
        if (!consentManager.shouldConsentBeCollected()) {
            // Set Prebid.org targeting parameters
            TargetingParams.clearContextData()

            articleTagList?.forEach {
                TargetingParams.addContextData("articletag", it)
            }

            adViews.put(key, bannerView)
            loadAdBanner(key, adId, adListener, articleTagList)
        }

        return bannerView
    }

    fun addPartnerContentBanner(): PublisherAdView {
        // The key -1 and slot "p1" match PARTNER_CONTENT_KEY and PARTNER_CONTENT_SLOT.
        return addBanner(-1, TGAdIdentifier.with("$ADUNIT_ID_PREFIX/$PARTNER_CONTENT_AD_SUFFIX", null, "detail", "p1", false), arrayOf(AdSize(10, 10)))
    }

    /**
     * Add advertorial banner requested with ad unit and size to sparse array; otherwise returns existing banner.
     *
     * @param key is the key of the native ad view.
     * @param adId is the ad identifier.
     * @param loadListener is the advertorial ad load listener
     * @param articleTagList is an optional list of article tags.
     *
     * @return UnifiedNativeAd?
     */
    fun addAdvertorial(key: Int, adId: TGAdIdentifier, adapterListener: WeakReference<ITGAdapterListener>, loadListener: WeakReference<AdvertorialLoadListener>, articleTagList: List<String>? = null): UnifiedNativeAd? {
        // A cached ad is returned directly. Otherwise a load starts, null is returned and the ad
        // arrives later through itemChanged. Nothing is cached until that load finishes, so calls
        // in the meantime start another request.
        nativeAds[key]?.let {
            return it
        }

        val builder = AdLoader.Builder(context.applicationContext, if (debug) "/75037320/dailynews/6499/example/native" else adId.adUnitId)
        builder.forUnifiedNativeAd(object : UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
            override fun onUnifiedNativeAdLoaded(ad: UnifiedNativeAd) {
                // The ad is stored before the adapter is told, so a follow-up addAdvertorial for
                // key finds it in the cache.
                nativeAds.put(key, ad)
                adapterListener.get()?.itemChanged(key, ad)
            }
        }).withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(errorCode: Int) {
                loadListener.get()?.onLoadFailed()
            }
        })

        builder.build().loadAd(AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, buildAdRequestBundle(adId, articleTagList))
                .setContentUrl(buildContentUrl(adId.contentUrl))
                .build())

        return null
    }

    /**
     * Make sure we clear all ads references.
     */
    fun invalidate() {
        // Each ad is destroyed before the arrays are cleared, and later adds then create fresh
        // instances.
        for (i in 0 until adViews.size()) {
            val publisherAdView = adViews.get(adViews.keyAt(i))
            publisherAdView?.destroy()
        }

        for (j in 0 until nativeAds.size()) {
            val unifiedNativeAd = nativeAds.get(nativeAds.keyAt(j))
            unifiedNativeAd?.destroy()
        }

        adViews.clear()
        nativeAds.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        invalidate()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        invalidate()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Pause empties adViews, so this resumes only banners added since the last pause.
        for (i in 0 until adViews.size()) {
            val publisherAdView = adViews.valueAt(i)
            publisherAdView.resume()
        }
    }

    /**
     * Unknown keys are ignored.
     */
    fun pauseAd(key: Int) = getBannerView(key)?.pause()

    fun resumeAd(key: Int) = getBannerView(key)?.resume()

    fun setContentUrl(contentUrl: String?) {
        // A null is ignored, so once set, the content URL is only ever replaced and never cleared.
        if (contentUrl != null)
            this.contentUrl = contentUrl
    }
}
