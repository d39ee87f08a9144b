// Stand-in for Google Play Billing SkuDetails (one catalogue entry: a product id and its price).
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku, price;

    SkuDetails(String sku, String price) { this.sku = sku; this.price = price; }
    public String getSku() { return sku; }
    public String getPrice() { return price; }
}
