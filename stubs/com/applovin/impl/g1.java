// Stand-in for com.applovin.impl.g1 (AppLovin MAX ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.applovin.impl;

public class g1 {
    public static void c(com.applovin.impl.g1 p0, com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl p1, android.app.Activity p2, android.net.Uri p3) { }
    public static void d(com.applovin.impl.g1 p0, com.applovin.impl.adview.a p1, android.app.Activity p2, android.net.Uri p3) { }
}
