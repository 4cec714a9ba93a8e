// Stand-in for Google Play Billing (BillingResult).
package com.android.billingclient.api;

public final class BillingResult {
    private int code;
    private String message = "";

    public int getResponseCode() { return code; }
    public String getDebugMessage() { return message; }
    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private final BillingResult r = new BillingResult();

        public Builder setResponseCode(int code) { r.code = code; return this; }
        public Builder setDebugMessage(String message) { r.message = message; return this; }
        public BillingResult build() { return r; }
    }
}
