/*
 * Sends built tracking payloads to the analytics API for the DataApi tracker. Only trackArticle
 * does anything; the other tracker calls have empty bodies. The submit runs on an I/O scheduler, a
 * success updates the session referrer through ReferrerConsumer, and failures go to ErrorConsumer.
 */
package nl.peldalio.analytics

import android.util.SparseArray
import io.reactivex.schedulers.Schedulers
import nl.peldalio.TGApplication
import nl.peldalio.managers.DataApiManager
import javax.inject.Inject

class DataApiTrackerAdapter : ITracker<DataApiWrapper> {
    @set:Inject
    lateinit var mAnalyticsManager: DataApiManager
    
    /**
     * Injection runs during construction, so mAnalyticsManager is set before trackArticle can use
     * it.
     */
    init {
        TGApplication.component(TGApplication.getInstance().applicationContext).inject(this)
    }

    override fun getType(): TMGAnalytics.Tracker = TMGAnalytics.Tracker.DataApi

    override fun enableAdvertisingIdCollection(enable: Boolean) {
    }

    override fun trackScreen(screen: String?, dimensions: MutableMap<String, String>?, metrics: SparseArray<Float?>?) {
    }

    override fun trackEvent(category: String, action: String, extraInfo: String?, dimensions: Map<String, String?>?, metrics: SparseArray<Float?>?) {
    }

    override fun trackArticle(data: DataApiWrapper?) {
        // A null payload is dropped without sending a request.
        data?.let {
            mAnalyticsManager.submit(it)
                .subscribeOn(Schedulers.io())
                .subscribe(ReferrerConsumer(it), ErrorConsumer )
        }
    }

    override fun addToDictionary(key: String, value: String?) {
    }
}
