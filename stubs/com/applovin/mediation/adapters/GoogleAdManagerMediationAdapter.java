// Stand-in for com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter (AppLovin MAX ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.applovin.mediation.adapters;

public class GoogleAdManagerMediationAdapter {
    public static void a(com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter p0, String p1, com.google.android.gms.ads.rewarded.RewardItem p2) { }
}
