/*
 * Handles buying the single daily newspaper product through the billing manager and reporting it
 * to the newspaper API. The SkuDetails returned by getNewspaperSku is what purchaseNewspaper
 * takes, and the Purchase it yields is what consumeAndSendNewspaper takes. A purchase already
 * owned for the SKU is reused instead of going through the payment flow, and every finder matches
 * on the one hard-coded SKU.
 */
package nl.peldalio.newspaper.repositories

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.provider.Settings

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import kotlin.LazyThreadSafetyMode

import nl.peldalio.managers.payments.GoogleBillingManager
import nl.peldalio.managers.payments.PurchaseType
import nl.peldalio.newspaper.models.api.TGBillingReceipt
import nl.peldalio.newspaper.network.NewspaperApi

@SuppressLint("HardwareIds")
class TGNewspaperProductRepository(
    private val context: Context,
    private val newspaperApi: NewspaperApi,
    private val billingManager: GoogleBillingManager
) {
    /**
     * Read from the system settings on first use and then cached; NONE mode puts no lock around
     * that first read.
     */
    private val androidIdLazy by lazy(mode = LazyThreadSafetyMode.NONE) {
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Posts the receipt of the given purchase to the [newspaperApi] and consumes the purchase
     * if that was successful.
     */
    fun consumeAndSendNewspaper(purchase: Purchase, accessDate: String): Completable {
        val receipt = TGBillingReceipt(androidId, TODAY_ID, purchase.sku, purchase.purchaseToken, accessDate)
        // The receipt is posted on the io scheduler, and consumeItem is subscribed only after the
        // post completes. If the post fails, the purchase is left unconsumed and the failure
        // becomes the Completable's error.
        return newspaperApi.postReceipt(receipt).subscribeOn(Schedulers.io())
            .andThen(billingManager.consumeItem(purchase.purchaseToken))
            .ignoreElement()
    }

    fun getNewspaperSku() = billingManager.fetchItemsForPurchase(PurchaseType.PRODUCT, listOf(TODAY_SKU)).map(SkuDetailsFinder)

    fun purchaseNewspaper(activity: Activity, newspaperSku: SkuDetails): Single<Purchase> {
        val pendingPurchaseTemplate = billingManager.launchPaymentFlow(activity, newspaperSku).flatMap(PurchaseFinder)
        // Existing product purchases are checked first, and a match for the SKU is returned as is.
        // Otherwise the resolver falls back to the payment-flow Single built above, which picks
        // the new purchase for the SKU.
        return billingManager.fetchPurchases(PurchaseType.PRODUCT).flatMap(PendingPurchaseResolver(pendingPurchaseTemplate))
    }

    private val androidId: String
        get() = androidIdLazy

    private object PurchaseFinder : Function<List<Purchase>, Single<Purchase>> {
        /**
         * single throws when the list holds no purchase for the SKU, or more than one, and RxJava
         * turns that into an error of the returned Single.
         */
        override fun apply(allPurchases: List<Purchase>): Single<Purchase> = Single.just(allPurchases.single { it.sku == TODAY_SKU })
    }

    private class PendingPurchaseResolver(private val pendingPurchase: Single<Purchase>) : Function<List<Purchase>, Single<Purchase>> {
        override fun apply(allPurchases: List<Purchase>): Single<Purchase> =
            allPurchases.find { it.sku == TODAY_SKU }?.let { Single.just(it) } ?: pendingPurchase
    }

    private object SkuDetailsFinder : Function<List<SkuDetails>, SkuDetails> {
        /**
         * Same rule here: exactly one SkuDetails must match, or the mapped Single fails.
         */
        override fun apply(allSkuDetails: List<SkuDetails>) = allSkuDetails.single { it.sku == TODAY_SKU }
    }

    companion object {
        private const val TODAY_ID = "nl.peldalio"
        private const val TODAY_SKU = "nl.peldalio.krant.issue.android.01"
    }

}
