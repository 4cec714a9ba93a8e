// Stand-in for com.unity3d.services.ads.operation.show.ShowOperationState (Unity Ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {
    public static void a(com.unity3d.services.ads.operation.show.ShowOperationState p0) { }
    public static void b(com.unity3d.services.ads.operation.show.ShowOperationState p0, String p1) { }
    public static void d(com.unity3d.services.ads.operation.show.ShowOperationState p0, com.unity3d.ads.UnityAds.UnityAdsShowCompletionState p1) { }
}
