// Stand-in for com.unity3d.services.core.properties.SdkProperties (Unity Ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.unity3d.services.core.properties;

public class SdkProperties {
    public static void a(com.unity3d.ads.IUnityAdsInitializationListener p0, com.unity3d.ads.UnityAds.UnityAdsInitializationError p1, String p2) { }
    public static void b(com.unity3d.ads.IUnityAdsInitializationListener p0, String p1) { }
    public static void c(com.unity3d.ads.InitializationListener p0, String p1) { }
    public static void e(com.unity3d.ads.InitializationListener p0) { }
}
