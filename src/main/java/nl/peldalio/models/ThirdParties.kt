/*
 * Starts third-party SDKs from init in the order Crashlytics, Prebid, Facebook, Agno player.
 * Crashlytics and Facebook wait on ConsentManager vendor callbacks and set their collection from
 * the consent flag. Prebid and Agno start regardless of consent. handleInitStatus logs the Prebid
 * start result.
 */
package nl.peldalio.models

import android.app.Application
import android.preference.PreferenceManager
import com.dratarel.agno.agnoplayer.player.AgnoPlayer
import com.facebook.FacebookSdk
import com.google.firebase.crashlytics.FirebaseCrashlytics
import nl.velmevo.core.managers.ConsentManager
import nl.velmevo.core.managers.Vendor
import nl.peldalio.utils.CrashlyticsTree
import org.prebid.mobile.Host
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.TargetingParams
import org.prebid.mobile.api.data.InitializationStatus
import timber.log.Timber

class ThirdParties(
    val application: Application,
    val consentManager: ConsentManager
) {

    /**
     * Holds the Crashlytics instance only while consent is given and is set back to null on
     * refusal, so readers must null-check it before logging.
     */
    var crashlytics: FirebaseCrashlytics? = null

    fun initAgnoPlayer() {
        // Initialize Agno Player
        AgnoPlayer.initialize(application)
    }

    fun initCrashlytics() {
        consentManager.onConsentVendor(Vendor.FIREBASE_CRASHLYTICS) { consented ->
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(consented)
            // Collection is switched to match the consent flag first, and the field then follows
            // the same flag.
            crashlytics = if (consented) FirebaseCrashlytics.getInstance() else null
            Timber.plant(CrashlyticsTree())
        }
    }

    fun initFacebook() {
        consentManager.onConsentVendor(Vendor.FACEBOOK) { consented ->
            FacebookSdk.setAutoLogAppEventsEnabled(consented)
            // Automatic initialisation and automatic app-event logging both follow the consent
            // flag. fullyInitialize is called only on consent, so after a refusal this code does
            // not start the SDK.
            FacebookSdk.setAutoInitEnabled(consented)
            if (consented) {
                FacebookSdk.fullyInitialize()
            }
        }
    }

    fun initPrebid() {
        // Server host, account id, geolocation sharing and OMID partner settings are all set
        // before initializeSdk. The start result comes back through PrebidInitListener.
        PrebidMobile.setPrebidServerHost(Host.RUBICON)
        PrebidMobile.setPrebidServerAccountId(PREBID_ACCOUNT_ID)
        PrebidMobile.setShareGeoLocation(true)
        TargetingParams.setOmidPartnerName("Google")
        TargetingParams.setOmidPartnerVersion("1.0")
        PrebidMobile.initializeSdk(application, PrebidInitListener())
        // Remove stored Prebid GDPR consent strings from the preferences
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)
        // The key is removed right after the start call on every initPrebid run, and apply writes
        // the change asynchronously.
        defaultSharedPreferences.edit().remove("Prebid_GDPR_consent_strings").apply()
    }

    fun init() {
        initCrashlytics()
        initPrebid()
        initFacebook()
        initAgnoPlayer()
    }

    companion object {

        const val PREBID_ACCOUNT_ID = "YOUR_PREBID_ACCOUNT_ID" //Rubicon Prebid accountId

        /** The result of the Prebid start (PrebidInitListener): only logged; a server status warning apart from other failures. */
        @JvmStatic
        fun handleInitStatus(status: InitializationStatus) {
            if (status == InitializationStatus.SUCCEEDED) {
                Timber.d("SDK initialized successfully!")
            } else if (status == InitializationStatus.SERVER_STATUS_WARNING) {
                // Both a server status warning and any other failure are logged at error level
                // with the status description. Only SUCCEEDED is logged at debug level.
                Timber.e("Prebid Server status checking failed: %s\n%s", status, status.description)
            } else {
                Timber.e("SDK initialization error: %s\n%s", status, status.description)
            }
        }
    }

}
