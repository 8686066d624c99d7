/*
 * Contract for looking up and collecting consent: callers ask by vendor, vendor id or purpose,
 * subscribe to change notifications, and pass an activity when consent UI may be shown.
 */
package nl.velmevo.core.managers

import io.didomi.sdk.exceptions.DidomiNotReadyException
import io.reactivex.Observable

interface ConsentManager {
    fun init()
    fun hasConsentGiven(vendor: Vendor): Boolean
    fun hasConsentGiven(vendor: String): Boolean
    fun hasPurposeConsentGiven(purpose: Purpose): Boolean
    fun onConsentChanged(): Observable<Unit>
    fun onConsentVendor(vendor: Vendor, callback: (Boolean) -> Unit)
    fun shouldConsentBeCollected(): Boolean
    @Throws(DidomiNotReadyException::class)
    fun getUserConsentStatus(): ConsentStatus
    fun collectConsentIfNeeded(activity: androidx.appcompat.app.AppCompatActivity)
    fun changeConsent(activity: androidx.appcompat.app.AppCompatActivity)
}
