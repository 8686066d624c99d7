/*
 * Registers the app's analytics trackers and SDKs: Google Analytics and comScore adapters are
 * added to TMGAnalytics, Firebase collection is switched on and Outbrain is registered. Consent
 * callbacks per vendor turn advertising-ID collection on or off on each adapter. A one-shot read
 * of the user stream sets fixed Google Analytics custom dimensions. init runs the four steps in a
 * fixed order.
 */
package nl.peldalio.models

import android.annotation.SuppressLint
import android.app.Application
import com.gojuno.koptional.None
import com.google.firebase.analytics.FirebaseAnalytics
import com.outbrain.OBSDK.Outbrain
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.asObservable
import nl.velmevo.core.R
import nl.velmevo.core.managers.ConsentManager
import nl.velmevo.core.managers.Vendor
import nl.velmevo.data.local.prefs.user.UserService
import nl.peldalio.ads.TGAdvertisingIdProvider
import nl.peldalio.analytics.ComscoreTrackerAdapter
import nl.peldalio.analytics.GAHelper
import nl.peldalio.analytics.GoogleAnalyticsTrackerAdapter
import nl.peldalio.analytics.TMGAnalytics
import nl.peldalio.extensions.disposeIfActive

class Analytics(
    private val application: Application,
    private val userService: UserService,
    private val consentManager: ConsentManager,
    private val advertisingIdProvider: TGAdvertisingIdProvider
) {

    /**
     * Lives only until the first user emission; the onNext handler disposes it and clears the
     * field, so later user changes do not reset the dimensions.
     */
    private var userDisposable: Disposable? = null
    /**
     * Kept as a field so the Google Analytics consent callback can reach the adapter after
     * initGoogleAnalytics has returned.
     */
    private var gaAdapter: GoogleAnalyticsTrackerAdapter? = null

    fun initComscore() {
        val publisherId = application.getString(R.string.comscore_publisherid)
        val comscoreAdapter = ComscoreTrackerAdapter(application, publisherId, advertisingIdProvider)
        // The tracker is added before consent is known; the consent flag only toggles
        // advertising-ID collection, not whether comScore is registered.
        TMGAnalytics.addTracker(comscoreAdapter)
        consentManager.onConsentVendor(Vendor.COM_SCORE) { consented ->
            comscoreAdapter.enableAdvertisingIdCollection(consented)
        }
    }

    fun initGoogleAnalytics() {
        // Initialize Google Analytics
        val googleAnalyticsAdapter = GoogleAnalyticsTrackerAdapter(application, "YOUR_GA_TRACKING_ID")
        TMGAnalytics.addTracker(googleAnalyticsAdapter)
        gaAdapter = googleAnalyticsAdapter
        // The user flow is read on the IO scheduler and handled on the main thread; the last
        // argument is true when the emitted optional is not None, meaning a user is present.
        userDisposable = userService.userAsFlow().asObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onNext = {
                GAHelper.setFixedCustomDimensionsForUser(application.applicationContext, userService, consentManager, it != None)
                userDisposable?.disposeIfActive()
                userDisposable = null
            }
        )
        consentManager.onConsentVendor(Vendor.GOOGLE_ANALYTICS) { consented ->
            gaAdapter?.enableAdvertisingIdCollection(consented)
        }
    }

    fun initFirebase() {
        // Initialize Firebase Analytics
        FirebaseAnalytics.getInstance(application.applicationContext).setAnalyticsCollectionEnabled(true)
    }

    fun initOutbrain() {
        // Initialize Outbrain Analytics
        Outbrain.register(application.applicationContext, "YOUR_OUTBRAIN_PARTNER_KEY")
    }

    @SuppressLint("CheckResult")
    fun init() {
        // Google Analytics runs first, so its adapter is added to TMGAnalytics ahead of the
        // comScore adapter.
        initGoogleAnalytics()
        initFirebase()
        initComscore()
        initOutbrain()
    }

}
