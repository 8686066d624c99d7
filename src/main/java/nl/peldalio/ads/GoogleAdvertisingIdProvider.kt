/*
 * Fetches the device's Google advertising ID in the background and caches it for synchronous
 * readers. getCurrentAdvertisingId returns the cached value and starts a fetch on a new thread
 * when nothing is cached and no fetch is running; callers get null until that fetch stores the ID.
 */
package nl.peldalio.ads

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

internal class GoogleAdvertisingIdProvider(private val context: Context) : TGAdvertisingIdProvider {

    /**
     * Starts as disposed so the first getCurrentAdvertisingId call launches a fetch; subscribeBy
     * then replaces it with the live subscription.
     */
    private var advertisingIdDisposable: Disposable = Disposables.disposed()

    private var advertisingId: String? = null

    override fun getAdvertisingId(): Single<String> {
        val advertisingIdStorer: (String) -> Unit = {
            advertisingId = it
        }
        // Cold Single: each subscriber triggers a fresh lookup, a null ID becomes an error, and a
        // success is cached in advertisingId.
        return Single
            .fromCallable { AdvertisingIdClient.getAdvertisingIdInfo(context).id ?: throw Throwable("Advertising ID null") }
            .doOnSuccess(advertisingIdStorer)
    }

    override fun getCurrentAdvertisingId(): String? {
        if (advertisingId == null && advertisingIdDisposable.isDisposed) {
            advertisingIdDisposable = getAdvertisingId()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { error ->
                    Timber.e(error, "Unable to retrieve AdvertisingIdInfo")
                })
        }

        return advertisingId
    }

    override fun init() {
        advertisingId = getCurrentAdvertisingId()
    }
}
