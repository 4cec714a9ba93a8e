// Stand-in for com.google.android.gms.ads.OnUserEarnedRewardListener (Google Mobile Ads SDK): only the members the app code names; no logic.
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
    default void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem p0) { }
}
