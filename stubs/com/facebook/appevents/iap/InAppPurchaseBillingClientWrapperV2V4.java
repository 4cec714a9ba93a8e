// Stand-in for the Facebook Android SDK (com.facebook.appevents.iap): does nothing.
package com.facebook.appevents.iap;

import java.util.List;

public final class InAppPurchaseBillingClientWrapperV2V4 {
    public static void c(InAppPurchaseBillingClientWrapperV2V4 wrapper, Runnable runnable, InAppPurchaseUtils.IAPProductType type, List list) {}
}
