/*
 * Backs the newspaper access screen. On construction it starts two background streams: one for
 * whether the subscribe option should show, and one for the newspaper product details. Both
 * deliver their values on the main thread into LiveData. Login, registration and subscription
 * choices become Event values that carry a route contract and a paywall method built from
 * publication, date and text. A purchase needs the product details to have loaded first. The
 * purchase result is then consumed and sent before a success or failure event is posted. All
 * subscriptions are held in compositeDisposable from BaseViewModel.
 */
package nl.velmevo.newspapernew.ui.access

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.ProductDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import nl.velmevo.analytics.AnalyticsRepository
import nl.velmevo.analytics.events.AnalyticsEvent
import nl.velmevo.analytics.events.AnalyticsScreen
import nl.velmevo.analytics.models.NewspaperTrackingData
import nl.velmevo.core.livedata.Event
import nl.velmevo.core.ui.BaseViewModel
import nl.velmevo.data.models.PaywallMethod.LoginNewspaper
import nl.velmevo.data.models.PaywallMethod.RegistrationNewspaper
import nl.velmevo.data.models.PaywallMethod.SubscriptionNewspaper
import nl.velmevo.domain.usecase.ObserveShowSubscribeUseCase
import nl.velmevo.navigation.LoginRouteContract
import nl.velmevo.navigation.RegisterRouteContract
import nl.velmevo.navigation.SubscriptionRouteContract
import nl.velmevo.newspapernew.repositories.NewspaperProductRepository
import nl.velmevo.newspapernew.ui.access.NewspaperAccessEvent.NewspaperPurchased
import nl.velmevo.newspapernew.ui.access.NewspaperAccessEvent.NewspaperPurchasedFailed
import nl.velmevo.newspapernew.ui.access.NewspaperAccessEvent.OpenLogin
import nl.velmevo.newspapernew.ui.access.NewspaperAccessEvent.OpenRegistration
import nl.velmevo.newspapernew.ui.access.NewspaperAccessEvent.OpenSubscription

class NewspaperAccessViewModel @Inject constructor(
    private val newspaperProductRepository: NewspaperProductRepository,
    private val loginRouteContract: LoginRouteContract,
    private val registrationRouteContract: RegisterRouteContract,
    private val subscriptionRouteContract: SubscriptionRouteContract,
    private val analyticsRepository: AnalyticsRepository,
    private val observeShowSubscribeUseCase: ObserveShowSubscribeUseCase
) : BaseViewModel() {

    /**
     * Every navigation choice and purchase outcome is posted here as a new Event wrapper, so one
     * observer handles all screen actions.
     */
    private val _newspaperAccessEvent = MutableLiveData<Event<NewspaperAccessEvent>>()
    val newspaperAccessEvent: LiveData<Event<NewspaperAccessEvent>> = _newspaperAccessEvent

    /**
     * Stays unset until the repository's single succeeds, and errors leave it unset.
     * purchaseNewspaper reads it directly.
     */
    private val _newspaperSku = MutableLiveData<ProductDetails>()
    val newspaperSku: LiveData<ProductDetails> = _newspaperSku

    /**
     * Holds the latest emission of the use case and has no value before the first one.
     */
    private val _showSubscribe = MutableLiveData<Boolean>()
    internal val showSubscribe: LiveData<Boolean> = _showSubscribe

    /**
     * Starting here means both streams begin as soon as the view model is created, before any view
     * observes it.
     */
    init {
        startViewModel()
    }

    private fun startViewModel() {
        // Each emission from the use case replaces the flag, so the screen follows later changes,
        // not just the first value.
        compositeDisposable.add(
            observeShowSubscribeUseCase()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = {
                        _showSubscribe.value = it
                    }
                )
        )
        // Without the product details the buy option stays hidden, as it does when Google Play
        // cannot be reached.
        compositeDisposable.add(
            newspaperProductRepository.newspaperSku
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { }, onSuccess = { _newspaperSku.value = it })
        )
    }

    /**
     * Returns false until the use case has emitted, so a check made before the first emission
     * treats the option as hidden.
     */
    fun showSubscribe(): Boolean = showSubscribe.value ?: false

    /**
     * The arguments arrive as publication, date, text, but the paywall method takes text first, so
     * the order is swapped on purpose.
     */
    fun trackPromotionViewed(publication: String, date: String, text: String) {
        analyticsRepository.trackEvent(
            AnalyticsEvent.SubscriptionViewedEvent(
                SubscriptionNewspaper(
                    text,
                    publication,
                    date
                )
            )
        )
    }

    /**
     * Same reordering as in trackPromotionViewed: text goes first into LoginNewspaper.
     */
    fun loginSelected(newspaperPublication: String, newspaperDate: String, text: String) {
        val newspaper = LoginNewspaper(
            text,
            newspaperPublication,
            newspaperDate
        )

        // LiveData's value setter must run on the main thread, so these selection methods are
        // meant to be called from the UI.
        _newspaperAccessEvent.value = Event(OpenLogin(loginRouteContract, newspaper))
    }

    fun registrationSelected(newspaperPublication: String, newspaperDate: String, text: String) {
        val newspaper = RegistrationNewspaper(
            text,
            newspaperPublication,
            newspaperDate
        )
        _newspaperAccessEvent.value = Event(OpenRegistration(registrationRouteContract, newspaper))
    }

    fun subscriptionSelected(newspaperPublication: String, newspaperDate: String, text: String) {
        val newspaper = SubscriptionNewspaper(
            text,
            newspaperPublication,
            newspaperDate
        )

        _newspaperAccessEvent.value = Event(OpenSubscription(subscriptionRouteContract, newspaper))
    }

    /**
     * Precondition: newspaperSku must have loaded. Calling earlier throws IllegalStateException
     * synchronously instead of posting NewspaperPurchasedFailed.
     */
    fun purchaseNewspaper(activity: Activity, accessDate: String) {
        val sku = _newspaperSku.value ?: throw IllegalStateException("newspaper sku should not be null")

        compositeDisposable.add(
            newspaperProductRepository.purchaseNewspaper(activity, sku)
                .flatMapCompletable {
                    // onComplete fires only after this Completable finishes, so success means the
                    // purchase was both consumed and sent for accessDate. An error in either step
                    // posts NewspaperPurchasedFailed with that exception.
                    newspaperProductRepository.consumeAndSendNewspaper(it, accessDate)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { e ->
                        _newspaperAccessEvent.value = Event(NewspaperPurchasedFailed(e))
                    },
                    onComplete = {
                        _newspaperAccessEvent.value = Event(NewspaperPurchased)
                    }
                )
        )
    }

    /**
     * Publication and date are passed in swapped order into NewspaperTrackingData, and the third
     * field is always null here.
     */
    fun trackScreen(newspaperPublication: String, newspaperDate: String) {
        analyticsRepository.trackScreen(
            AnalyticsScreen.NewspaperAccessScreen(
                NewspaperTrackingData(
                    newspaperDate,
                    newspaperPublication,
                    null
                )
            )
        )
    }
}
