// Stand-in for com.unity3d.services.ads.UnityAdsImplementation (Unity Ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.unity3d.services.ads;

public class UnityAdsImplementation {
    public static void b(com.unity3d.ads.core.domain.InternalLoadListener p0) { }
    public static void c(com.unity3d.ads.IUnityAdsLoadListener p0, String p1) { }
}
