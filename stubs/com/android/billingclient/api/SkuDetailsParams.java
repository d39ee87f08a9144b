// Stand-in for Google Play Billing SkuDetailsParams.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class SkuDetailsParams {
    final List<String> skus = new ArrayList<>();

    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        private final SkuDetailsParams p = new SkuDetailsParams();

        public Builder setSkusList(List<String> skus) { p.skus.addAll(skus); return this; }
        /**
         * The type is dropped; the catalogue lookup ignores it.
         */
        public Builder setType(String type) { return this; }
        public SkuDetailsParams build() { return p; }
    }
}
