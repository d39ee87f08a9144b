// Stand-in for Google Play Billing BillingClient. There is no store here: every connection succeeds, a small
// catalogue answers for the app's two product ids with their prices, a purchase flow ends unpaid (USER_CANCELED),
// and purchases exist only when a test records one with grantPurchaseForTest. Listeners run on the main thread, as in the library.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BillingClient {
    /** Play's product catalogue: product id to price. */
    private static final Map<String, String> CATALOGUE = Map.of("premium_monthly", "$2.99", "premium_yearly", "$19.99");
    private static final List<Purchase> STORE = new ArrayList<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) { this.listener = listener; }

    /** For tests only: records a purchase of the given product in the in-memory store. */
    public static synchronized void grantPurchaseForTest(String sku) { STORE.add(new Purchase(sku)); }

    /** For tests only: empties the in-memory store. */
    public static synchronized void clearPurchasesForTest() { STORE.clear(); }

    public static Builder newBuilder(Context context) { return new Builder(); }

    public boolean isReady() { return ready; }

    public void startConnection(BillingClientStateListener l) {
        MAIN.post(() -> { ready = true; l.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)); });
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener l) {
        List<SkuDetails> list = new ArrayList<>();
        for (String sku : params.skus) if (CATALOGUE.containsKey(sku)) list.add(new SkuDetails(sku, CATALOGUE.get(sku)));
        MAIN.post(() -> l.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), list));
    }

    /**
     * skuType is ignored: every recorded purchase comes back, where Play Billing returns only
     * those of the asked type.
     */
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener l) {
        List<Purchase> list;
        synchronized (BillingClient.class) { list = new ArrayList<>(STORE); }
        MAIN.post(() -> l.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), list));
    }

    /**
     * The activity and params are not read, so the product chosen makes no difference to the
     * outcome.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        MAIN.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
        return new BillingResult(BillingResponseCode.OK);
    }

    public static final class SkuType { public static final String SUBS = "subs"; }

    public static final class BillingResponseCode { public static final int OK = 0, USER_CANCELED = 1; }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener l) { listener = l; return this; }
        /**
         * Play Billing's build() throws unless this was called; here it does nothing and build()
         * never checks.
         */
        public Builder enablePendingPurchases() { return this; }
        public BillingClient build() { return new BillingClient(listener); }
    }
}
