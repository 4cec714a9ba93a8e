// Stand-in for com.applovin.mediation.ads.MaxRewardedAd (AppLovin MAX ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.applovin.mediation.ads;

public class MaxRewardedAd {
    public static com.applovin.mediation.ads.MaxRewardedAd getInstance(String p0, com.renlano.client.android.app.activities.ShellActivity p1) { return null; }
    public boolean isReady() { return false; }
    public void loadAd() { }
    public void setListener(unnamed.RewardedAdCallback p0) { }
    public void showAd() { }
}
