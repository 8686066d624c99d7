/*
 * Backs the newspaper paywall screen. On creation it fetches the product details for a single
 * newspaper purchase on an IO thread and publishes them on the main thread through newspaperSku.
 * The login, registration and subscription choices each build a PaywallMethod from the button
 * text, publication and date, then post it with the matching route contract as a
 * NewspaperAccessEvent. purchaseNewspaper needs the product details to have arrived first: it runs
 * the billing flow, consumes and sends the purchase for the access date, and posts success or
 * failure as another event. Each subscription is added to compositeDisposable from BaseViewModel.
 */
package nl.velmevo.newspaper.ui.access

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.ProductDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import nl.velmevo.analytics.AnalyticsRepository
import nl.velmevo.analytics.events.AnalyticsScreen
import nl.velmevo.analytics.models.NewspaperTrackingData
import nl.velmevo.core.livedata.Event
import nl.velmevo.core.ui.BaseViewModel
import nl.velmevo.data.models.PaywallMethod
import nl.velmevo.navigation.LoginRouteContract
import nl.velmevo.navigation.RegisterRouteContract
import nl.velmevo.navigation.SubscriptionRouteContract
import nl.velmevo.newspaper.repositories.NewspaperProductRepository

internal class NewspaperAccessViewModel @Inject constructor(
    private val newspaperProductRepository: NewspaperProductRepository,
    private val loginRouteContract: LoginRouteContract,
    private val registrationRouteContract: RegisterRouteContract,
    private val subscriptionRouteContract: SubscriptionRouteContract,
    private val analyticsRepository: AnalyticsRepository
) : BaseViewModel() {
    /**
     * Backing field for newspaperAccessEvent; each navigation choice and each purchase outcome is
     * posted here as a new Event.
     */
    private val mutableNewspaperAccessEvent =
        MutableLiveData<Event<NewspaperAccessEvent>>()

    val newspaperAccessEvent: LiveData<Event<NewspaperAccessEvent>> =
        mutableNewspaperAccessEvent

    private val mutableNewspaperSku =
        MutableLiveData<ProductDetails>()

    val newspaperSku: LiveData<ProductDetails> = mutableNewspaperSku

    /**
     * The product details are requested as soon as the view model is built, so they can be in
     * place before the user chooses to buy.
     */
    init {
        loadNewspaperSku()
    }

    private fun loadNewspaperSku() {
        // Work runs on an IO thread and results come back on the main thread, where setting a
        // LiveData value is allowed; on error nothing is set, so newspaperSku stays empty and
        // purchaseNewspaper would throw.
        compositeDisposable.add(
            newspaperProductRepository
                .getNewspaperSku()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {},
                    onSuccess = {
                        mutableNewspaperSku.value = it
                    }
                )
        )
    }

    fun loginSelected(newspaperPublication: String, newspaperDate: String, text: String) {
        val loginNewspaper = PaywallMethod.LoginNewspaper(
            text,
            newspaperPublication,
            newspaperDate
        )
        mutableNewspaperAccessEvent.value =
            Event(NewspaperAccessEvent.OpenLogin(loginRouteContract, loginNewspaper))
    }

    fun purchaseNewspaper(activity: Activity, accessDate: String) {
        val productDetails = mutableNewspaperSku.value
        // A purchase needs the details loaded by loadNewspaperSku; without them this ends in
        // IllegalStateException and no billing flow starts.
        if (productDetails == null) {
            throw IllegalStateException("newspaper sku should not be null")
        }

        // The purchase result feeds consumeAndSendNewspaper, so NewspaperPurchased is posted only
        // after both steps complete; an error in either step becomes NewspaperPurchasedFailed
        // carrying that throwable.
        compositeDisposable.add(
            newspaperProductRepository
                .purchaseNewspaper(activity, productDetails)
                .flatMapCompletable { purchase ->
                    newspaperProductRepository.consumeAndSendNewspaper(purchase, accessDate)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        mutableNewspaperAccessEvent.value =
                            Event(NewspaperAccessEvent.NewspaperPurchasedFailed(error = it))
                    },
                    onComplete = {
                        mutableNewspaperAccessEvent.value =
                            Event(NewspaperAccessEvent.NewspaperPurchased)
                    }
                )
        )
    }

    fun registrationSelected(newspaperPublication: String, newspaperDate: String, text: String, isTablet: Boolean) {
        val registrationNewspaper = PaywallMethod.RegistrationNewspaper(
            text,
            newspaperPublication,
            newspaperDate
        )
        mutableNewspaperAccessEvent.value =
            Event(NewspaperAccessEvent.OpenRegistration(registrationRouteContract, registrationNewspaper))
    }

    fun subscriptionSelected(newspaperPublication: String, newspaperDate: String, text: String) {
        val subscriptionNewspaper = PaywallMethod.SubscriptionNewspaper(
            text,
            newspaperPublication,
            newspaperDate
        )

        mutableNewspaperAccessEvent.value =
            Event(NewspaperAccessEvent.OpenSubscription(subscriptionRouteContract, subscriptionNewspaper))
    }

    /**
     * Records a paywall screen view with the publication as title and the date as publication
     * date, and no content attached.
     */
    fun trackScreen(newspaperPublication: String, newspaperDate: String) {
        val trackingData = NewspaperTrackingData(
            publicationDate = newspaperDate,
            title = newspaperPublication,
            content = null
        )
        analyticsRepository.trackScreen(AnalyticsScreen.NewspaperAccessScreen(trackingData))
    }
}
