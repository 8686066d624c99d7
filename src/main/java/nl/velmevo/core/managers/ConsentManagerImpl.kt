/*
 * Wraps the Didomi SDK to answer consent questions and falls back to a SharedPreferences cache
 * while the SDK is not ready. init starts the SDK. Once the SDK reports ready, each vendor and
 * purpose result and the collection flag are written to the cache and rewritten on every consent
 * change, so later starts can answer before the SDK is ready again. UI actions do nothing until
 * the SDK is ready.
 */
package nl.velmevo.core.managers

import android.app.Application
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiInitializeParameters
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.ReadyEvent
import io.didomi.sdk.exceptions.DidomiNotReadyException
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import timber.log.Timber

private const val SHOULD_CONSENT_BE_COLLECTED: String = "should_consent_be_collected"

class ConsentManagerImpl(
    private val application: Application,
    private val didomi: Didomi,
    private val prefs: SharedPreferences = application.getSharedPreferences("prefs_consentmanager", Application.MODE_PRIVATE)
): ConsentManager {
    override fun init() {
        // Initialization failures are only logged, and the manager keeps answering from the cache,
        // or from defaults when nothing was saved.
        try {
            val parameters = DidomiInitializeParameters(
                apiKey = "YOUR_DIDOMI_API_KEY",
                noticeId = "YOUR_DIDOMI_NOTICE_ID",
            )
            didomi.initialize(application, parameters)
            didomi.onReady { onDidomiReady(didomi) }
        } catch (exception: Exception) {
            Timber.e(exception,"Error while initializing the Didomi SDK")
        }
    }

    private fun onDidomiReady(didomi: Didomi) {
        Timber.d("Didomi onReady")
        saveConsentState()
        // This listener is added once per ready callback and is never removed, which keeps the
        // cache in step with the SDK.
        didomi.addEventListener(object : EventListener() {
            override fun consentChanged(event: ConsentChangedEvent) {
                saveConsentState()
            }
        })
    }

    override fun onConsentChanged(): Observable<Unit> {
        // Each subscription adds its own listener, which emits Unit on consent changes and on the
        // ready event, with no initial value. Disposing the subscription removes that listener.
        return Observable.create(::subscribeConsentChanges)
    }

    override fun onConsentVendor(vendor: Vendor, callback: (Boolean) -> Unit) {
        // The callback gets the current answer at once and then again on each consent change. This
        // listener is never removed.
        callback(hasConsentGiven(vendor))
        didomi.addEventListener(object : EventListener() {
            override fun consentChanged(event: ConsentChangedEvent) {
                callback(hasConsentGiven(vendor))
            }
        })
    }

    override fun shouldConsentBeCollected(): Boolean =
        if (isDidomiReady()) {
            didomi.shouldUserStatusBeCollected()
        } else {
            // Defaults to true when nothing was cached, so collection is taken as needed.
            prefs.getBoolean(SHOULD_CONSENT_BE_COLLECTED, true)
        }

    private fun subscribeConsentChanges(emitter: ObservableEmitter<Unit>) {
        val listener = object : EventListener() {
            override fun consentChanged(event: ConsentChangedEvent) {
                emitter.onNext(Unit)
            }

            override fun ready(event: ReadyEvent) {
                emitter.onNext(Unit)
            }
        }

        didomi.addEventListener(listener)

        emitter.setCancellable { removeConsentListener(listener) }
    }

    private fun removeConsentListener(listener: EventListener) {
        didomi.removeEventListener(listener)
    }

    override fun hasConsentGiven(vendor: Vendor): Boolean = hasConsentGiven(vendor.vendorId)

    override fun hasConsentGiven(vendor: String): Boolean = if (isDidomiReady()) {
        didomi.userStatus.vendors.globalConsent.enabled.contains(vendor)
    } else {
        prefs.getBoolean(vendor, false)
    }

    override fun hasPurposeConsentGiven(purpose: Purpose): Boolean = if (isDidomiReady()) {
        didomi.userStatus.purposes.consent.enabled.contains(purpose.id)
    } else {
        prefs.getBoolean(getPurposeKey(purpose.id), false)
    }

    @Throws(DidomiNotReadyException::class)
    override fun getUserConsentStatus(): ConsentStatus {
        // Reads the SDK without a readiness check, and the first match wins. With both lists empty
        // the result is ACCEPTED, not DENIED. With both lists non-empty it is CUSTOM.
        val consent = didomi.userStatus.vendors.consent
        return when {
            consent.disabled.isEmpty() -> ConsentStatus.ACCEPTED
            consent.enabled.isEmpty() -> ConsentStatus.DENIED
            else -> ConsentStatus.CUSTOM
        }
    }

    override fun collectConsentIfNeeded(activity: AppCompatActivity) {
        if (isDidomiReady()) {
            if (didomi.isUserStatusPartial) {
                didomi.setupUI(activity)
            }
        }
    }

    override fun changeConsent(activity: AppCompatActivity) {
        if (isDidomiReady()) {
            didomi.showPreferences(activity)
        }
    }

    // Preference key under which a purpose's consent is cached
    private fun getPurposeKey(id: String): String = "purpose-$id"

    private fun isDidomiReady() = didomi.isReady

    /**
     * Only reached after the ready callback, so the hasConsentGiven calls read the SDK rather than
     * the cache being written. Vendor ids are used as keys as they are, and purposes get the
     * prefix: for example, COOKIES is stored as "purpose-cookies".
     */
    private fun saveConsentState() {
        val editor = prefs.edit()

        Vendor.entries.forEach {
            editor.putBoolean(it.vendorId, hasConsentGiven(it))
        }

        Purpose.entries.forEach {
            editor.putBoolean(getPurposeKey(it.id), hasPurposeConsentGiven(it))
        }

        editor.putBoolean(SHOULD_CONSENT_BE_COLLECTED, didomi.shouldUserStatusBeCollected())

        editor.apply()
    }
}
