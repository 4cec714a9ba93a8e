// Stand-in for Google Play Billing (ProductDetails): a product id; the stand-in store names no price of its own.
package com.android.billingclient.api;

public final class ProductDetails {
    private final String productId;

    ProductDetails(String productId) { this.productId = productId; }

    public String getProductId() { return productId; }
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() { return null; }

    public static final class OneTimePurchaseOfferDetails {
        public String getFormattedPrice() { return ""; }
        public long getPriceAmountMicros() { return 0; }
    }
}
