// Stand-in for com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl (AppLovin MAX ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
    public static void t(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl p0) { }
}
