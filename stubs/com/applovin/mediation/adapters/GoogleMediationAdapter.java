// Stand-in for com.applovin.mediation.adapters.GoogleMediationAdapter (AppLovin MAX ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.applovin.mediation.adapters;

public class GoogleMediationAdapter {
    public static void a(com.applovin.mediation.adapters.GoogleMediationAdapter p0, String p1, com.google.android.gms.ads.rewarded.RewardItem p2) { }
}
