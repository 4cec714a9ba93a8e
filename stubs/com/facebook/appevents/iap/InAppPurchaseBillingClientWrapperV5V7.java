// Stand-in for the Facebook Android SDK (com.facebook.appevents.iap): does nothing.
package com.facebook.appevents.iap;

import java.util.List;

public final class InAppPurchaseBillingClientWrapperV5V7 {
    public static void b(InAppPurchaseBillingClientWrapperV5V7 wrapper, Runnable runnable, InAppPurchaseUtils.IAPProductType type, List list) {}
}
