// Stand-in for Google Play Billing (ProductDetails); never made by the stand-in client.
package com.android.billingclient.api;

public final class ProductDetails {
    private String productId;

    public String getProductId() { return productId; }
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() { return null; }

    public static final class OneTimePurchaseOfferDetails {
        public String getFormattedPrice() { return ""; }
        public long getPriceAmountMicros() { return 0; }
    }
}
