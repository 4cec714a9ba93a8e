// Stand-in for com.google.android.gms.ads.OnUserEarnedRewardListener (Google Mobile Ads SDK): only the members the app code names; no logic.
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
    default void onAdLoaded() { }
    default void onDetached() { }
    default void onPreFilterApply() { }
    default void onScrolled() { }
    default void onSdkInitialized(com.applovin.sdk.AppLovinSdkConfiguration p0) { }
    default void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem p0) { }
}
