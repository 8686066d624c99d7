package nl.peldalio.consent

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import io.didomi.sdk.Didomi
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.ErrorEvent
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.ReadyEvent
import io.reactivex.Observable
import io.reactivex.functions.Cancellable
import java.lang.ref.WeakReference
import timber.log.Timber

class TGConsentManager(
    private val application: Application
) {

    /**
     * Holds the last known statuses, read while Didomi is not ready.
     */
    val prefs = application.getSharedPreferences("prefs_consentmanager", Context.MODE_PRIVATE)

    var consentState: ConsentState = ConsentState.NotReady

    /**
     * Removes the listener when the Observable subscription is disposed.
     */
    private class ListenerCancellable(val listener: EventListener) : Cancellable {
        override fun cancel() {
            Didomi.getInstance().removeEventListener(listener)
        }
    }

    fun init() {
        // Any SDK failure is only logged; the getters then keep answering from prefs.
        try {
            val apiKey = "YOUR_DIDOMI_API_KEY"
            val noticeId = "YOUR_DIDOMI_NOTICE_ID"
            Didomi.getInstance().initialize(application, apiKey, null, null, null, false, null, noticeId)
            awaitDidomiReady { didomiReady ->
                if (didomiReady) {
                    Timber.d("Didomi onReady")
                    storeConsentStatuses()
                }
            }
            // Keeps prefs in step with every later consent change.
            Didomi.getInstance().addEventListener(object : EventListener() {
                override fun consentChanged(event: ConsentChangedEvent) {
                    storeConsentStatuses()
                }
            })
        } catch (e: Exception) {
            Timber.e(e, "Error while initializing the Didomi SDK")
        }
    }

    /**
     * Checks if consent should be collected, i.e. whether the consent UI should be displayed.
     */
    fun shouldConsentBeCollected(): Boolean {
        return when {
            isDidomiReady() -> Didomi.getInstance().shouldConsentBeCollected()
            else -> {
                // With nothing stored yet, consent is assumed to be needed.
                prefs.getBoolean("should_consent_be_collected", true)
            }
        }
    }

    /**
     * Checks if the user has given consent to this [Vendor].
     */
    fun hasConsentGiven(vendor: Vendor): Boolean {
        return when {
            isDidomiReady() -> Didomi.getInstance().getUserConsentStatusForVendorAndRequiredPurposes(vendor.vendorId) == true
            else -> {
                // With nothing stored, a vendor counts as not consented.
                prefs.getBoolean(vendor.vendorId, false)
            }
        }
    }

    /**
     * Shows the consent popup *if needed*. In other words: if there's no consent needed the consent
     * popup will not be shown.
     */
    fun collectConsentIfNeeded(activity: AppCompatActivity) {
        // The ready event may arrive after the activity is gone, so it is held weakly.
        val weakActivity = WeakReference(activity)
        awaitDidomiReady { didomiReady ->
            if (!didomiReady) {
                return@awaitDidomiReady
            }
            Didomi.getInstance().apply {
                if (shouldConsentBeCollected()) {
                    weakActivity.get()?.let { setupUI(it) }
                }
            }
        }
    }

    fun changeConsent(activity: AppCompatActivity) {
        // Does nothing until Didomi is ready.
        if (isDidomiReady()) {
            Didomi.getInstance().showPreferences(activity)
        }
    }

    /**
     * Calls back with true on ready and false on error; start is used only for the timing logs.
     */
    private fun awaitDidomiReady(onCallback: (Boolean) -> Unit) {
        val start = System.currentTimeMillis()
        if (consentState == ConsentState.Ready) {
            onCallback(true)
        }
        if (consentState == ConsentState.Error) {
            onCallback(false)
        }
        // The listener removes itself after its first event.
        Didomi.getInstance().addEventListener(object : EventListener() {
            override fun error(event: ErrorEvent) {
                Didomi.getInstance().removeEventListener(this)
                Timber.e("Error loading Didomi: %s", event.errorMessage)
                consentState = ConsentState.Error
                onCallback(false)
                Timber.d("Time for onError: ${System.currentTimeMillis() - start}")
            }

            override fun ready(readyEvent: ReadyEvent?) {
                Didomi.getInstance().removeEventListener(this)
                consentState = ConsentState.Ready
                onCallback(true)
                Timber.d("Time for onReady: ${System.currentTimeMillis() - start}")
            }
        })
    }

    /**
     * We want to keep a local store of the provided vendor statuses, so it can be used
     * while Didomi isn't ready yet.
     */
    private fun storeConsentStatuses() {
        // All keys are written in one batch; apply() saves asynchronously.
        val prefsWithWrites = prefs.edit()
        Vendor.values()
                .map { it.vendorId }
                .forEach { vendorId ->
                    val vendorStatus = Didomi.getInstance().getUserConsentStatusForVendorAndRequiredPurposes(vendorId)
                    prefsWithWrites.putBoolean(vendorId, vendorStatus)
                }
        // Same keys that shouldConsentBeCollected and hasConsentGiven read back.
        prefsWithWrites.putBoolean("should_consent_be_collected", Didomi.getInstance().shouldConsentBeCollected())
        prefsWithWrites.apply()
    }

    private fun isDidomiReady(): Boolean {
        return Didomi.getInstance().isReady
    }

    /**
     * This method offers two APIs, both are the same, but choose the one that fits your project:
     * Rx Observable support and a regular callback based method.
     */
    fun onConsentVendor(vendor: Vendor, callback: (Boolean) -> Unit) {
        // Get the current consent status
        callback(hasConsentGiven(vendor))

        // Trigger the callback when the consent status changes
        Didomi.getInstance().addEventListener(object : EventListener() {
            override fun consentChanged(event: ConsentChangedEvent) {
                callback(hasConsentGiven(vendor))
            }
        })
    }

    fun onConsentVendor(vendor: Vendor): Observable<Boolean> {
        // Emits the current status at subscription, then once per consent change.
        return Observable.create { emitter ->
            // Send the current consent status
            emitter.onNext(hasConsentGiven(vendor))

            val listener = object : EventListener() {
                override fun consentChanged(event: ConsentChangedEvent) {
                    emitter.onNext(hasConsentGiven(vendor))
                }
            }

            // Forward consent changes
            Didomi.getInstance().addEventListener(listener)
            emitter.setCancellable(ListenerCancellable(listener))
        }
    }
}
