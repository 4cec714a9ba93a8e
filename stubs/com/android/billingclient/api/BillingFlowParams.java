// Stand-in for Google Play Billing (BillingFlowParams): keeps the product and the obfuscated ids.
package com.android.billingclient.api;

import java.util.List;

public final class BillingFlowParams {
    public String productId, accountId, profileId;

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> list) {
            if (!list.isEmpty() && list.get(0).details != null) params.productId = list.get(0).details.getProductId();
            return this;
        }
        public Builder setObfuscatedAccountId(String id) { params.accountId = id; return this; }
        public Builder setObfuscatedProfileId(String id) { params.profileId = id; return this; }
        public BillingFlowParams build() { return params; }
    }

    public static final class ProductDetailsParams {
        ProductDetails details;

        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder {
            private final ProductDetailsParams params = new ProductDetailsParams();

            public Builder setProductDetails(ProductDetails details) { params.details = details; return this; }
            public ProductDetailsParams build() { return params; }
        }
    }
}
