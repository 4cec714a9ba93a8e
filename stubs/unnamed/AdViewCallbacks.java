// Stand-in for unnamed.AdViewCallbacks (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface AdViewCallbacks {
    default void onAdAppeared(Object p0) { }
    default void onAdClosed(Object p0) { }
    default void onAdDisappeared(Object p0) { }
    default void onAdExpired(Object p0) { }
    default void onAdImpression(Object p0) { }
    default void onAdLoadFailed(Object p0, unnamed.AdFailure p1) { }
    default void onAdLoaded(Object p0) { }
    default void onAdNotice(Object p0, unnamed.AdNotice p1) { }
    default void onAdPayload(Object p0, unnamed.AdPayload p1) { }
    default void onAdShowFailed(Object p0, unnamed.AdFailure p1) { }
    default void onAdShown(Object p0) { }
}
