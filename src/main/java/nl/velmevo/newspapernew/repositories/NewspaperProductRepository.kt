/*
 * Handles buying and redeeming one newspaper product through GoogleBillingManager. newspaperSku
 * fetches the product details for a fixed product id. purchaseNewspaper checks existing product
 * purchases first and uses the payment flow only when none of them holds that id.
 * consumeAndSendNewspaper posts a receipt to ReceiptApi and then consumes the purchase token.
 * Callers get the details, purchase, and then hand the Purchase on to be sent and consumed.
 */
package nl.velmevo.newspapernew.repositories

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.provider.Settings
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import nl.velmevo.newspapernew.billing.GoogleBillingManager
import nl.velmevo.newspapernew.billing.PurchaseType
import nl.velmevo.newspapernew.models.api.BillingReceipt
import nl.velmevo.newspapernew.network.ReceiptApi

@SuppressLint("HardwareIds")
class NewspaperProductRepository(
    private val context: Context,
    private val receiptApi: ReceiptApi,
    private val billingManager: GoogleBillingManager
) {
    /**
     * Device id placed in the BillingReceipt; it is looked up on first use, without locking.
     */
    private val uuid by lazy(LazyThreadSafetyMode.NONE) { Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) }

    val newspaperSku: Single<ProductDetails> get() =
        billingManager.fetchItemsForPurchase(PurchaseType.PRODUCT, listOf("nl.peldalio.krant.issue.android.01"))
            .map(ProductDetailsFinder::findProductDetails)

    private object ProductDetailsFinder {
        fun findProductDetails(items: List<ProductDetails>) =
            items.single { it.productId == "nl.peldalio.krant.issue.android.01" }
    }

    fun purchaseNewspaper(activity: Activity, newspaperSku: ProductDetails): Single<Purchase> {
        val productPaymentSingle = billingManager.launchPaymentFlow(activity, newspaperSku)
            .flatMap(PurchaseFinder::findSinglePurchase)
        // The payment Single is built before the existing purchases are known, and it is
        // subscribed to only when selectPendingPurchase returns it.
        return billingManager.fetchPurchases(PurchaseType.PRODUCT)
            .flatMap(PendingPurchaseSelector(productPaymentSingle)::selectPendingPurchase)
    }

    // Reuses an existing newspaper purchase instead of starting a new payment flow
    private class PendingPurchaseSelector(private val productPaymentSingle: Single<Purchase>) {
        fun selectPendingPurchase(pending: List<Purchase>): Single<Purchase> {
            val pendingNewspaperPurchase = pending.firstOrNull { it.products.contains("nl.peldalio.krant.issue.android.01") }

            return if (pendingNewspaperPurchase != null) Single.just(pendingNewspaperPurchase) else productPaymentSingle
        }
    }

    private object PurchaseFinder {
        fun findSinglePurchase(purchases: List<Purchase>) =
            Single.just(purchases.single { it.products.contains("nl.peldalio.krant.issue.android.01") })
    }

    fun consumeAndSendNewspaper(purchase: Purchase, accessDate: String): Completable {
        val billingReceipt = BillingReceipt(
            uuid,
            context.packageName,
            "nl.peldalio.krant.issue.android.01",
            purchase.purchaseToken,
            accessDate
        )

        // andThen runs consumption only after the receipt post completes, so a failed post skips
        // consumption and errors the Completable; ignoreElement drops the result of consumeItem.
        return receiptApi.postReceipt(billingReceipt)
            .subscribeOn(Schedulers.io())
            .andThen(billingManager.consumeItem(purchase.purchaseToken))
            .ignoreElement()
    }
}
