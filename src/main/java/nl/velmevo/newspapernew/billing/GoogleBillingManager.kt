package nl.velmevo.newspapernew.billing

import android.app.Activity
import android.app.Application

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import nl.velmevo.eeaAlternativeBilling.EeaBottomSheet

/**
 * Every public call first goes through tryConnect, so callers never need to connect beforehand;
 * one client and listener serve all calls.
 */
class GoogleBillingManager(private val application: Application) {
    companion object {
        // default list of skuIds (Subscriptions and Purchases) to be fetched
        private val defaultSkuIds = listOf("premium_subscription", "premium_plus_digital_newspaper", "nl.peldalio.krant.issue.android.01")
    }

    // purchasesListener will be forwarded to client builder in order to handle all the purchases
    private val purchasesListener = PurchasesUpdateListener()

    // Build a new client with our application.
    private val billingClient = BillingClient.newBuilder(application)
        .enablePendingPurchases()
        .setListener(purchasesListener)
        .build()

    /**
     * Function to fetch specific Google products based on [PurchaseType] and [skuIds]
     *
     * @throws GoogleBillingException
     */
    fun fetchItemsForPurchase(type: PurchaseType, skuIds: List<String> = defaultSkuIds): Single<List<ProductDetails>> {
        // andThen subscribes to the query Single only after the connection Completable finishes,
        // so a failed connection skips the query and surfaces its error.
        return tryConnect()
            .andThen(
                Single.create { emitter ->
                    val parameters = QueryProductDetailsParams.newBuilder()
                        .setProductList(
                            skuIds.map { skuId ->
                                QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(skuId)
                                    .setProductType(type.toProductType())
                                    .build()
                            }
                        ).build()

                    // Any non-OK response code becomes a GoogleBillingException carrying that
                    // code.
                    billingClient.queryProductDetailsAsync(parameters) { result, detailsList ->
                        when (val responseCode = result.responseCode) {
                            BillingClient.BillingResponseCode.OK -> { emitter.onSuccess(detailsList) }
                            else -> emitter.onError(GoogleBillingException(responseCode))
                        }
                    }
                }
            )
    }

    /**
     * Function to fetch all active user purchases based on [PurchaseType]
     *
     * @throws GoogleBillingException
     */
    fun fetchPurchases(type: PurchaseType): Single<List<Purchase>> {
        return tryConnect()
            .andThen(
                Single.create { emitter ->
                    val parameters = QueryPurchasesParams.newBuilder()
                        .setProductType(type.toProductType())
                        .build()

                    // Same pattern as the product query; subscription and in-app purchases are
                    // fetched separately by type.
                    billingClient.queryPurchasesAsync(parameters) { requestResult, purchases ->
                        when (val responseCode = requestResult.responseCode) {
                            BillingClient.BillingResponseCode.OK -> { emitter.onSuccess(purchases) }
                            else -> emitter.onError(GoogleBillingException(responseCode))
                        }
                    }
                }
            )
    }

    /**
     * Function to fetch, launch, and handle payment flow for a given [ProductDetails].
     *
     * @throws GoogleBillingException
     */
    fun launchPaymentFlow(activity: Activity, product: ProductDetails): Single<List<Purchase>> {
        // The result is not taken from launchBillingFlow; this Single resolves only when the
        // shared listener's onPurchasesUpdated fires.
        return tryConnect()
            .andThen(
                Single.create { emitter ->
                    purchasesListener.replaceEmitter(emitter)
                    // Only the first offer is used; without offer details no token is set.
                    val offerToken = product.subscriptionOfferDetails?.firstOrNull()?.offerToken

                    val productDetailsParamsList = listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder().run {
                            setProductDetails(product)
                            if (offerToken != null) setOfferToken(offerToken)
                            build()
                        }
                    )

                    val billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .build()
                    // Run on the main thread because of subscribeOn below.
                    billingClient.launchBillingFlow(activity, billingFlowParams)
                }
            ).subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Function to consume a purchase item based on its purchaseToken
     *
     * @throws GoogleBillingException
     */
    fun consumeItem(purchaseToken: String): Single<String> {
        return tryConnect()
            .andThen(
                Single.create { emitter ->
                    val parameters = ConsumeParams.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build()

                    // This callback's purchaseToken shadows the parameter, so the emitted token is
                    // the one reported back.
                    billingClient.consumeAsync(parameters) { billingResult, purchaseToken ->
                        when (val responseCode = billingResult.responseCode) {
                            BillingClient.BillingResponseCode.OK -> { emitter.onSuccess(purchaseToken) }
                            else -> emitter.onError(GoogleBillingException(responseCode))
                        }
                    }
                }
            )
    }

    // Client for the alternative billing only program (EEA), apart from the one for in-app purchases
    private val alternativeBillingClient by lazy {
        BillingClient.newBuilder(application)
            .enableAlternativeBillingOnly()
            .build()
    }

    /**
     * Before a subscription outside Google Play: where alternative billing applies to the user, shows
     * the EEA notice and then Google's information dialog, and answers the token to report the
     * transaction with; elsewhere answers Success without a token. Closing a dialog answers Canceled.
     *
     * @throws GoogleBillingException
     */
    fun showAlternativeBillingInfoDialog(activity: Activity): Single<AlternativeBillingResult> {
        return tryConnect(alternativeBillingClient)
            .andThen(
                Single.create<Boolean> { emitter ->
                    alternativeBillingClient.isAlternativeBillingOnlyAvailableAsync { result ->
                        emitter.onSuccess(result.responseCode == BillingClient.BillingResponseCode.OK)
                    }
                }
            )
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { available ->
                if (!available) {
                    Single.just(AlternativeBillingResult.Success(null))
                } else {
                    showEeaNotice(activity).flatMap { accepted ->
                        if (accepted) showGoogleInformationDialog(activity) else Single.just(AlternativeBillingResult.Canceled)
                    }
                }
            }
    }

    private fun showEeaNotice(activity: Activity): Single<Boolean> = Single.create { emitter ->
        val sheet = EeaBottomSheet(activity, onContinue = { emitter.onSuccess(true) }, onCancel = { emitter.onSuccess(false) })
        emitter.setCancellable { sheet.dismiss() }
        sheet.show()
    }

    private fun showGoogleInformationDialog(activity: Activity): Single<AlternativeBillingResult> =
        Single.create<AlternativeBillingResult> { emitter ->
            alternativeBillingClient.showAlternativeBillingOnlyInformationDialog(activity) { dialogResult ->
                when (val responseCode = dialogResult.responseCode) {
                    BillingClient.BillingResponseCode.OK ->
                        alternativeBillingClient.createAlternativeBillingOnlyReportingDetailsAsync { result, details ->
                            when (val tokenResponseCode = result.responseCode) {
                                BillingClient.BillingResponseCode.OK -> emitter.onSuccess(AlternativeBillingResult.Success(details?.externalTransactionToken))
                                else -> emitter.onError(GoogleBillingException(tokenResponseCode))
                            }
                        }
                    BillingClient.BillingResponseCode.USER_CANCELED -> emitter.onSuccess(AlternativeBillingResult.Canceled)
                    else -> emitter.onError(GoogleBillingException(responseCode))
                }
            }
        }

    fun disconnect() {
        billingClient.endConnection()
    }

    // Helper function to get the Google Play Billing type base on our Paywall PurchaseType
    private fun PurchaseType.toProductType() = if (this == PurchaseType.PRODUCT) {
        BillingClient.ProductType.INAPP
    } else {
        BillingClient.ProductType.SUBS
    }

    /**
     * Checks readiness on every call; a ready client completes at once without reconnecting.
     */
    private fun tryConnect(client: BillingClient = billingClient): Completable {
        return Completable.create { emitter ->
            if (client.isReady) {
                emitter.onComplete()
            } else {
                client.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(result: BillingResult) {
                        when (val responseCode = result.responseCode) {
                            BillingClient.BillingResponseCode.OK -> {emitter.onComplete()}
                            else -> emitter.onError(GoogleBillingException(responseCode))
                        }
                    }

                    // A disconnect during setup fails the Completable with code -1.
                    override fun onBillingServiceDisconnected() {
                        emitter.tryOnError(GoogleBillingException(-1))
                    }
                })
            }
        }
    }

    /**
     * A common listener that will be forwarded to client's builder in order to deliver
     * purchase updates to the emitter of the current payment flow.
     */
    inner class PurchasesUpdateListener : PurchasesUpdatedListener {
        // This emitter is replaced each time a new payment flow is launched
        private var currentEmitter: SingleEmitter<List<Purchase>>? = null
        /**
         * The same CompositeDisposable is attached to each new emitter.
         */
        private val disposables = CompositeDisposable()

        // Disposes the previous emitter if it is still active before switching to the new one.
        internal fun replaceEmitter(newEmitter: SingleEmitter<List<Purchase>>) {
            // Only an emitter that is still active triggers disposal; a finished one is simply
            // replaced.
            if (currentEmitter?.isDisposed == false) {
                disposables.dispose()
            }
            currentEmitter = newEmitter
            currentEmitter?.setDisposable(disposables)
        }

        override fun onPurchasesUpdated(
            billingResult: BillingResult,
            purchases: MutableList<Purchase>?,
        ) {
            // Read once so the emitter seen here cannot change between the check and the emission.
            val responseCode = billingResult.responseCode
            val emitter = currentEmitter
            // Updates arriving with no active flow are ignored rather than stored.
            if (emitter != null && !emitter.isDisposed) {
                when (responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        // After a purchase is noticed, we send back the received payload.
                        emitter.onSuccess(purchases.orEmpty())
                    }
                    else -> {
                        emitter.onError(GoogleBillingException(responseCode))
                    }
                }
            }
        }
    }
}
