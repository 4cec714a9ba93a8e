// Stand-in for com.applovin.mediation.ads.MaxRewardedAd (AppLovin MAX ads SDK): one ad per unit id; it never loads
// (no fill), so it is never ready to show.
package com.applovin.mediation.ads;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> ADS = new HashMap<>();

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return ADS.computeIfAbsent(adUnitId, id -> new MaxRewardedAd());
    }

    public boolean isReady() { return false; }
    public void loadAd() { }
    public void setListener(Object listener) { }
    public void showAd() { }
}
