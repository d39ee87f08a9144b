// Stand-in for Google Play Billing BillingFlowParams.
package com.android.billingclient.api;

public class BillingFlowParams {
    SkuDetails skuDetails;

    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        private final BillingFlowParams p = new BillingFlowParams();

        public Builder setSkuDetails(SkuDetails s) { p.skuDetails = s; return this; }
        public BillingFlowParams build() { return p; }
    }
}
