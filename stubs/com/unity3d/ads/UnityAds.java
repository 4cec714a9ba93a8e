// Stand-in for com.unity3d.ads.UnityAds (Unity Ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.unity3d.ads;

public class UnityAds {
    public static void a(com.unity3d.ads.IUnityAdsShowListener p0, String p1, Throwable p2) { }
    public static void c(com.unity3d.ads.IUnityAdsLoadListener p0, String p1, Throwable p2) { }
    public static class UnityAdsLoadError {
    }
    public static class UnityAdsInitializationError {
    }
    public static class UnityAdsShowCompletionState {
    }
}
