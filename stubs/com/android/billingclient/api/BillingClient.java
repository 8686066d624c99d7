// Stand-in for com.android.billingclient.api.BillingClient (Google Play Billing; no Google Play on this host): the
// members the app calls. It answers as Play does for a user in the Netherlands who has paid nothing: the connection
// is set up, product details come from the app's products in Play (CATALOGUE), no purchase is owned, alternative
// billing only is available (EEA), its information dialog asks once, and a launched purchase ends cancelled.
// Owned purchases live in the app's preferences; only a test's own call (grantPurchase) adds one.
package com.android.billingclient.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {}
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {}
    }

    public interface ProductDetailsResponseListener {
        void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
    }

    public interface PurchasesResponseListener {
        void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
    }

    public interface ConsumeResponseListener {
        void onConsumeResponse(BillingResult billingResult, String purchaseToken);
    }

    public interface AlternativeBillingOnlyAvailabilityListener {
        void onAlternativeBillingOnlyAvailabilityResponse(BillingResult billingResult);
    }

    public interface AlternativeBillingOnlyInformationDialogListener {
        void onAlternativeBillingOnlyInformationDialogResponse(BillingResult billingResult);
    }

    public interface AlternativeBillingOnlyReportingDetailsListener {
        void onAlternativeBillingOnlyTokensResponse(BillingResult billingResult, AlternativeBillingOnlyReportingDetails details);
    }

    public static final class AlternativeBillingOnlyReportingDetails {
        private final String externalTransactionToken;

        AlternativeBillingOnlyReportingDetails(String externalTransactionToken) {
            this.externalTransactionToken = externalTransactionToken;
        }

        public String getExternalTransactionToken() {
            return externalTransactionToken;
        }
    }

    /** The app's products in Play: id, type, price in euro cents. */
    private static final Object[][] CATALOGUE = {
        {"nl.peldalio.krant.issue.android.01", ProductType.INAPP, 299},
        {"premium_subscription", ProductType.SUBS, 999},
        {"premium_plus_digital_newspaper", ProductType.SUBS, 1999},
    };

    /** The user's country, as Play knows it: the Netherlands, in the EEA. */
    private static final Locale COUNTRY = new Locale("nl", "NL");
    private static final String PREFS = "play-billing-stand-in";
    private static final String KEY_OWNED = "owned";
    private static final String KEY_ALTERNATIVE_BILLING_SEEN = "alternativeBillingOnlyDialogSeen";

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private final boolean alternativeBillingOnly;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener, boolean alternativeBillingOnly) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.alternativeBillingOnly = alternativeBillingOnly;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Here setup always succeeds with OK once the main looper runs the posted task, and
     * onBillingServiceDisconnected is never called; Play can fail setup or drop the connection
     * later.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * Products come from CATALOGUE rather than from Play; an id not listed there, or asked with
     * the other product type, is left out without an error.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product asked : params.getProducts()) {
            Object[] product = find(asked.getProductId());
            if (product != null && product[1].equals(asked.getProductType())) found.add(details(product));
        }
        answer(() -> responseListener.onProductDetailsResponse(result(BillingResponseCode.OK), found));
    }

    /**
     * Owned purchases are read from this stub's preferences instead of Play, each matched by the
     * type of its first product in CATALOGUE, so an owned id missing from CATALOGUE is never
     * returned.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> owned = new ArrayList<>();
        for (Purchase purchase : owned(context)) {
            Object[] product = find(purchase.getProducts().get(0));
            if (product != null && product[1].equals(params.getProductType())) owned.add(purchase);
        }
        answer(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK), owned));
    }

    /** Play's purchase sheet: the user who pays nothing closes it, so the flow ends cancelled without a purchase. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED);
        for (BillingFlowParams.ProductDetailsParams item : params.getProductDetailsParamsList()) {
            if (find(item.getProductDetails().getProductId()) == null) return new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE);
        }
        main.post(() -> { if (listener != null) listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null); });
        return new BillingResult(BillingResponseCode.OK);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        List<String> kept = new ArrayList<>();
        boolean consumed = false;
        for (String entry : prefs(context).getString(KEY_OWNED, "").split("\n")) {
            if (entry.isEmpty()) continue;
            if (!consumed && entry.endsWith(" " + params.getPurchaseToken())) consumed = true; else kept.add(entry);
        }
        prefs(context).edit().putString(KEY_OWNED, String.join("\n", kept)).apply();
        int code = consumed ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        answer(() -> responseListener.onConsumeResponse(result(code), params.getPurchaseToken()));
    }

    public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener responseListener) {
        // The user is in the Netherlands, where alternative billing only applies; a client not built for it is an error.
        int code = alternativeBillingOnly ? BillingResponseCode.OK : BillingResponseCode.DEVELOPER_ERROR;
        answer(() -> responseListener.onAlternativeBillingOnlyAvailabilityResponse(result(code)));
    }

    /** Play's information dialog on paying outside Play: shown until the user has accepted it once. */
    public BillingResult showAlternativeBillingOnlyInformationDialog(Activity activity, AlternativeBillingOnlyInformationDialogListener dialogListener) {
        if (!ready || !alternativeBillingOnly) return new BillingResult(BillingResponseCode.DEVELOPER_ERROR);
        SharedPreferences prefs = prefs(context);
        if (prefs.getBoolean(KEY_ALTERNATIVE_BILLING_SEEN, false)) {
            main.post(() -> dialogListener.onAlternativeBillingOnlyInformationDialogResponse(result(BillingResponseCode.OK)));
        } else {
            main.post(() -> new AlertDialog.Builder(activity)
                .setTitle("Betalen buiten Google Play")
                .setMessage("Je betaalt bij de uitgever, niet via Google Play. Google Play beheert deze betaling niet.")
                .setPositiveButton("Doorgaan", (dialog, which) -> {
                    prefs.edit().putBoolean(KEY_ALTERNATIVE_BILLING_SEEN, true).apply();
                    dialogListener.onAlternativeBillingOnlyInformationDialogResponse(result(BillingResponseCode.OK));
                })
                .setOnCancelListener(dialog ->
                    dialogListener.onAlternativeBillingOnlyInformationDialogResponse(result(BillingResponseCode.USER_CANCELED)))
                .show());
        }
        return new BillingResult(BillingResponseCode.OK);
    }

    /**
     * Here the token is a fresh random UUID made on the device, while Play issues this token
     * itself.
     */
    public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener responseListener) {
        String token = UUID.randomUUID().toString();
        answer(() -> responseListener.onAlternativeBillingOnlyTokensResponse(
            result(BillingResponseCode.OK), new AlternativeBillingOnlyReportingDetails(token)));
    }

    /**
     * Test hook, never called by the app: the user now owns productId, bought in Play with the given purchase token.
     */
    public static Purchase grantPurchase(Context context, String productId, String purchaseToken) {
        Purchase purchase = new Purchase(productId, purchaseToken);
        SharedPreferences prefs = prefs(context);
        String owned = prefs.getString(KEY_OWNED, "");
        prefs.edit().putString(KEY_OWNED, (owned.isEmpty() ? "" : owned + "\n") + productId + " " + purchase.getPurchaseToken()).apply();
        return purchase;
    }

    private static List<Purchase> owned(Context context) {
        List<Purchase> purchases = new ArrayList<>();
        for (String entry : prefs(context).getString(KEY_OWNED, "").split("\n")) {
            if (!entry.isEmpty()) purchases.add(new Purchase(entry.substring(0, entry.indexOf(' ')), entry.substring(entry.indexOf(' ') + 1)));
        }
        return purchases;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static Object[] find(String productId) {
        for (Object[] product : CATALOGUE) if (product[0].equals(productId)) return product;
        return null;
    }

    private static ProductDetails details(Object[] product) {
        String price = NumberFormat.getCurrencyInstance(COUNTRY).format((Integer) product[2] / 100.0);
        return new ProductDetails((String) product[0], (String) product[1], price);
    }

    /** Without a connection every request answers SERVICE_DISCONNECTED, as Play does. */
    private BillingResult result(int code) {
        return new BillingResult(ready ? code : BillingResponseCode.SERVICE_DISCONNECTED);
    }

    private void answer(Runnable callback) {
        main.post(callback);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean alternativeBillingOnly;

        private Builder(Context context) {
            this.context = context;
        }

        /**
         * This stub ignores the call; the real Builder's build() throws IllegalArgumentException
         * when pending purchases were never enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enableAlternativeBillingOnly() {
            alternativeBillingOnly = true;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context, listener, alternativeBillingOnly);
        }
    }
}
