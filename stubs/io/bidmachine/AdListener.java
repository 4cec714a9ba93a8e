// Stand-in for io.bidmachine.AdListener (BidMachine ads SDK): the ad callbacks; no logic.
package io.bidmachine;

public interface AdListener<T> {
    default void onAdLoaded(T ad) { }
    default void onAdLoadFailed(T ad, unnamed.AdError error) { }
    default void onAdShowFailed(T ad, unnamed.AdError error) { }
    default void onAdImpression(T ad) { }
    default void onAdClicked(T ad) { }
    default void onAdExpired(T ad) { }
}
