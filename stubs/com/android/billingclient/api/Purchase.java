// Stand-in for Google Play Billing Purchase.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;

public class Purchase {
    private final String sku;

    Purchase(String sku) { this.sku = sku; }
    public ArrayList<String> getSkus() { return new ArrayList<>(Collections.singletonList(sku)); }
    /**
     * Always PURCHASED here; Play can also report PENDING.
     */
    public int getPurchaseState() { return PurchaseState.PURCHASED; }

    public static final class PurchaseState { public static final int PURCHASED = 1; }
}
