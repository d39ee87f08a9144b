// Stand-in for Google Play Billing SkuDetails (no store: the product id is its title, and no price is known).
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku, type;

    SkuDetails(String sku, String type) { this.sku = sku; this.type = type; }
    public String getSku() { return sku; }
    public String getType() { return type; }
    public String getTitle() { return sku; }
    public String getPrice() { return ""; }
}
