// Stand-in for com.applovin.mediation.ads.MaxRewardedAd (AppLovin MAX ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.applovin.mediation.ads;

public class MaxRewardedAd {
    public static Object getInstance(Object p0, com.renlano.client.android.app.activities.ShellActivity p1) { return null; }
}
