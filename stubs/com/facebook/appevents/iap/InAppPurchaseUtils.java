// Stand-in for the Facebook Android SDK (com.facebook.appevents.iap.InAppPurchaseUtils).
package com.facebook.appevents.iap;

public final class InAppPurchaseUtils {
    public enum IAPProductType { INAPP, SUBS }
}
