// Stand-in for com.google.android.gms.ads.rewarded.RewardItem (Google Mobile Ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
