/*
 * Wraps the Play Billing client in RxJava streams. Most operations first run tryConnect, which
 * completes at once when the client is ready and otherwise starts a connection, then run a Single
 * that makes one billing call and turns any non-OK response code into GoogleBillingException.
 * Payment results do not come back from the launch call. They arrive through the one listener
 * registered on the client, which holds the emitter of the payment flow in progress. After
 * disconnect, the next tryConnect starts a new connection because the client is no longer ready.
 */
package nl.peldalio.managers.payments

import android.app.Activity
import android.app.Application

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class GoogleBillingManager(application: Application) {

    companion object {
        /**
         * Product ids that fetchItemsForPurchase queries when the caller passes no list.
         */
        private val defaultSkus = listOf("premium_subscription", "premium_plus_digital_newspaper", "nl.peldalio.krant.issue.android.01")
    }

    /**
     * Declared before billingClient so it is already set when the builder registers it; every
     * purchase update from the client goes through this one object.
     */
    private val purchaseListener = PurchaseUpdateListener()

    private val billingClient: BillingClient = BillingClient.newBuilder(application)
        .enablePendingPurchases()
        .setListener(purchaseListener)
        .build()

    /**
     * Completable.create runs this block once per subscription, so each operation checks readiness
     * again and connects only when needed.
     */
    private fun tryConnect() = Completable.create { emitter ->
        if (billingClient.isReady) {
            emitter.onComplete()
            return@create
        }

        billingClient.startConnection(object: BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                with (result.responseCode) {
                    if (this == BillingClient.BillingResponseCode.OK) {
                        emitter.onComplete()
                    } else {
                        emitter.onError(GoogleBillingException(this))
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                // -1 is the code this class uses for a lost service connection, not a response
                // code from the billing library.
                emitter.onError(GoogleBillingException(-1))
            }
        })
    }

    /**
     * The PurchaseType picks the SKU type used for the query, INAPP for PRODUCT and SUBS for
     * SUBSCRIPTION.
     */
    fun fetchItemsForPurchase(sku: PurchaseType, skus: List<String> = defaultSkus): Single<List<SkuDetails>> {
        return tryConnect().andThen (Single.create<List<SkuDetails>> { emitter ->
            val params = SkuDetailsParams.newBuilder()
                .setSkusList(skus)
                .setType(sku.toSkuType())
                .build()

            billingClient.querySkuDetailsAsync(params) { result, skuDetails ->
                with (result.responseCode) {
                    if (this == BillingClient.BillingResponseCode.OK) {
                        // An OK response with a null detail list is reported as an empty list.
                        emitter.onSuccess(skuDetails ?: listOf())
                    } else {
                        emitter.onError(GoogleBillingException(this))
                    }
                }
            }
        })
    }

    fun fetchPurchaseHistory(sku: PurchaseType): Single<List<PurchaseHistoryRecord>> = Single.create { emitter ->
        billingClient.queryPurchaseHistoryAsync(sku.toSkuType()) { result, historyRecords ->
            with (result.responseCode) {
                // A null record list counts as a failure even when the code is OK, and the error
                // then carries the OK code.
                if (this == BillingClient.BillingResponseCode.OK && historyRecords != null) {
                    emitter.onSuccess(historyRecords)
                } else {
                    emitter.onError(GoogleBillingException(this))
                }
            }
        }
    }

    /**
     * queryPurchases returns at once instead of using a callback, so the Single emits inside the
     * create block.
     */
    fun fetchPurchases(sku: PurchaseType): Single<List<Purchase>> = tryConnect().andThen (Single.create { emitter ->
        val queryResult = billingClient.queryPurchases(sku.toSkuType())
        // A null query result is treated as BillingResponseCode.ERROR.
        val responseCode = queryResult?.responseCode ?: BillingClient.BillingResponseCode.ERROR

        if (responseCode == BillingClient.BillingResponseCode.OK) {
            // The !! is only reached when the code is OK, which a null result never gives.
            emitter.onSuccess(queryResult!!.purchasesList ?: listOf())
        } else {
            emitter.onError(GoogleBillingException(responseCode))
        }
    })

    /**
     * The Single ends only when PurchaseUpdateListener receives onPurchasesUpdated. subscribeOn
     * runs the whole chain on the main thread, including the connection step and the launch.
     */
    fun launchPaymentFlow(activity: Activity, sku: SkuDetails): Single<List<Purchase>> = tryConnect()
        .andThen(Single.create<List<Purchase>> { emitter ->
            purchaseListener.setPendingEmitter(emitter)

            val flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(sku)
                .build()

            billingClient.launchBillingFlow(activity, flowParams)
            //We only emit this from the purchaseListener
        })
        .subscribeOn(AndroidSchedulers.mainThread())

    /**
     * On success it emits the purchase token that the consume callback returns.
     */
    fun consumeItem(purchaseToken: String) = tryConnect().andThen( Single.create<String> { emitter ->
        val params = ConsumeParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()

        billingClient.consumeAsync(params) { result, token ->
            with (result.responseCode) {
                if (this == BillingClient.BillingResponseCode.OK) {
                    emitter.onSuccess(token)
                } else {
                    emitter.onError(GoogleBillingException(this))
                }
            }
        }
    })

    fun disconnect() = billingClient.endConnection()

    private fun PurchaseType.toSkuType() = when (this) {
        PurchaseType.PRODUCT -> BillingClient.SkuType.INAPP
        PurchaseType.SUBSCRIPTION -> BillingClient.SkuType.SUBS
    }

    /**
     * Inner class, so it belongs to one manager and shares that manager's billing client.
     */
    private inner class PurchaseUpdateListener: PurchasesUpdatedListener {
        /**
         * At most one payment flow is tracked at a time, and a new flow replaces the previous
         * emitter.
         */
        private var pendingEmitter: SingleEmitter<List<Purchase>>? = null
        private val disposables = CompositeDisposable()

        fun setPendingEmitter(emitter: SingleEmitter<List<Purchase>>?) {
            // A previous emitter that is still live is cut off by disposing the shared composite
            // before the new emitter is stored.
            if (pendingEmitter?.isDisposed == false) {
                disposables.dispose()
            }

            pendingEmitter = emitter
            // Links the new emitter to the composite, so disposing the emitter also disposes the
            // composite.
            emitter?.setDisposable(disposables)
        }

        override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
            val responseCode = result.responseCode

            with (pendingEmitter) {
                // Updates that arrive with no live emitter are dropped, and return@with leaves
                // only this block.
                if (this == null || isDisposed) {
                    return@with
                }

                if (responseCode != BillingClient.BillingResponseCode.OK) {
                    onError(GoogleBillingException(responseCode))
                } else {
                    onSuccess(purchases ?: listOf())
                }
            }
        }
    }
}
