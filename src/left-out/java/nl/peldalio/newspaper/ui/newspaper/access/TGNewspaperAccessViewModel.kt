/*
 * Loads the newspaper product's billing SKU when the view model is created, exposes it as
 * LiveData, and later buys that SKU and then consumes and sends it to a recipient. Both chains run
 * on the io scheduler and deliver their results on the main thread, and each subscription is
 * handed to addDisposable. The init block calls startViewModel, which reads the lateinit
 * repository, so the repository must already be injected by then. purchaseNewspaper depends on the
 * SKU load having succeeded first.
 */
package nl.peldalio.newspaper.ui.newspaper.access

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.SkuDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import nl.peldalio.TGApplication
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel
import nl.peldalio.newspaper.repositories.TGNewspaperProductRepository

class TGNewspaperAccessViewModel(application: Application) : TGBaseArchViewModel(application) {

    /**
     * Filled through the newspaper component in injectDagger. Because it is lateinit, reading it
     * before injection throws.
     */
    @set:Inject
    lateinit var newspaperProductRepository: TGNewspaperProductRepository

    private val mutableNewspaperAccessEvent = MutableLiveData<NewspaperAccessEvent>()

    val newspaperAccessEvent: LiveData<NewspaperAccessEvent> = mutableNewspaperAccessEvent

    private val mutableNewspaperSku = MutableLiveData<SkuDetails>()

    val newspaperSku: LiveData<SkuDetails> = mutableNewspaperSku

    /**
     * The SKU request starts as soon as the view model is built, so the product is usually loaded
     * before the user can start a purchase.
     */
    init {
        startViewModel()
    }

    override fun injectDagger() {
        TGApplication.newspaperComponent(getApplication<Application>().applicationContext).inject(this)
    }

    fun purchaseNewspaper(activity: Activity, recipient: String) {
        // The value stays null until getNewspaperSku succeeds. A call before that, or after a
        // failed load, throws here.
        val skuDetails = mutableNewspaperSku.value ?: throw IllegalStateException("newspaper sku should not be null")
        // Only a purchase that emits a result is consumed and sent. An error in either the
        // purchase or the consume-and-send step goes to onError, and NewspaperPurchased is posted
        // only when consumeAndSendNewspaper completes.
        val purchaseSubscription = newspaperProductRepository.purchaseNewspaper(activity, skuDetails)
                .flatMapCompletable { purchase -> newspaperProductRepository.consumeAndSendNewspaper(purchase, recipient) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            setError(it)
                            mutableNewspaperAccessEvent.value = NewspaperAccessEvent.NewspaperPurchasedFailed(it)
                        },
                        onComplete = {
                            mutableNewspaperAccessEvent.value = NewspaperAccessEvent.NewspaperPurchased
                        }
                )
        addDisposable(purchaseSubscription)
    }

    override fun startViewModel() {
        // On failure only setError runs, so newspaperSku stays empty.
        val getNewspaperProductSubscription = newspaperProductRepository.getNewspaperSku()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { setError(it) },
                        onSuccess = {
                            mutableNewspaperSku.value = it
                        }
                )
        addDisposable(getNewspaperProductSubscription)
    }

}
