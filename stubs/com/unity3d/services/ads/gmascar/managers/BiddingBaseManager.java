// Stand-in for com.unity3d.services.ads.gmascar.managers.BiddingBaseManager (Unity Ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public static void c(com.unity3d.services.ads.gmascar.managers.BiddingBaseManager p0) { }
}
