/*
 * Signs the reader out locally, then clears the reader's id from crash reporting and, with
 * consent, from Firebase Analytics.
 */
package nl.peldalio.extensions

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import nl.velmevo.core.managers.ConsentManager
import nl.velmevo.core.managers.Vendor
import nl.velmevo.data.local.prefs.user.UserService
import nl.peldalio.models.ThirdParties
import timber.log.Timber

/**
 * Ends the local session of the signed-in reader and stops identifying that reader in the crash
 * reports and in the analytics the reader consented to.
 */
fun clearSessionAndTrack(
    userService: UserService,
    application: Application,
    thirdParties: ThirdParties,
    consentManager: ConsentManager
) {
    // Runs before the reporter calls, so the session is already gone even if one of them throws.
    userService.clearSession()
    // crashlytics is only set while its vendor is consented.
    thirdParties.crashlytics?.setUserId("")
    // Without Google Analytics consent, Firebase is not touched at all; with consent,
    // setUserId(null) removes the id.
    if (consentManager.hasConsentGiven(Vendor.GOOGLE_ANALYTICS)) {
        FirebaseAnalytics.getInstance(application).setUserId(null)
    }
    Timber.d("Session cleared")
}
