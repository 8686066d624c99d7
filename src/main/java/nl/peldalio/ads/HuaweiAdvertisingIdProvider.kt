/*
 * Supplies the advertising ID from the Huawei HMS identifier client. getAdvertisingId is a lazy
 * Single that does the lookup and caches the result in adId. getCurrentAdvertisingId returns that
 * cache and, while it is empty, starts a background lookup whose result arrives later.
 */
package nl.peldalio.ads

import android.content.Context

import com.huawei.hms.ads.identifier.AdvertisingIdClient

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class HuaweiAdvertisingIdProvider(private val context: Context) : TGAdvertisingIdProvider {
    /**
     * The field starts disposed, so the first call to getCurrentAdvertisingId is allowed to launch
     * a lookup.
     */
    private var adIdSubscription: Disposable = Disposables.disposed()
    private var adId: String? = null

    override fun getAdvertisingId(): Single<String> {
        return Single
            .fromCallable {
                // This blocking lookup only runs once the Single is subscribed.
                val adIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                adIdInfo.id
            }.doOnSuccess { adId = it }
    }

    override fun getCurrentAdvertisingId(): String? {
        // A lookup is started only when no ID is cached and no earlier lookup is still pending, so
        // repeated calls do not stack requests.
        if (adId == null && adIdSubscription.isDisposed) {
            adIdSubscription = getAdvertisingId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    Timber.e(it, "Unable to retrieve AdvertisingIdInfo")
                })
        }
        // On the first call this is normally still null, because the lookup runs asynchronously on
        // io.
        return adId
    }

    override fun init() {
        // This mainly kicks off the lookup, and adId is later filled in by doOnSuccess.
        adId = getCurrentAdvertisingId()
    }
}
