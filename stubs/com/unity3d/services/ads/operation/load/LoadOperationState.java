// Stand-in for com.unity3d.services.ads.operation.load.LoadOperationState (Unity Ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.unity3d.services.ads.operation.load;

public class LoadOperationState {
    public static void b(com.unity3d.services.ads.operation.load.LoadOperationState p0, com.unity3d.ads.UnityAds.UnityAdsLoadError p1, String p2) { }
}
