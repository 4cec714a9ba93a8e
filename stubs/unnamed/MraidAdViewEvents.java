// Stand-in for unnamed.MraidAdViewEvents (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface MraidAdViewEvents {
    default boolean isAdViewCloseHandled(io.bidmachine.iab.mraid.MraidAdView p0) { return false; }
    default void onAdLoaded() { }
    default void onAdViewAction(io.bidmachine.iab.mraid.MraidAdView p0, unnamed.AdAction p1) { }
    default void onAdViewCloseRequested(io.bidmachine.iab.mraid.MraidAdView p0) { }
    default void onAdViewClosed(io.bidmachine.iab.mraid.MraidAdView p0) { }
    default void onAdViewContentReady(io.bidmachine.iab.mraid.MraidAdView p0) { }
    default boolean onAdViewExpand(io.bidmachine.iab.mraid.MraidAdView p0, io.bidmachine.iab.mraid.MraidWebView p1, unnamed.OrientationSpec p2, boolean p3) { return false; }
    default void onAdViewLoadFailed(io.bidmachine.iab.mraid.MraidAdView p0, unnamed.AdErrorInfo p1) { }
    default void onAdViewMessage(io.bidmachine.iab.mraid.MraidAdView p0, String p1) { }
    default void onAdViewOpenBrowser(io.bidmachine.iab.mraid.MraidAdView p0, String p1) { }
    default void onAdViewOpenPrimaryUrl(io.bidmachine.iab.mraid.MraidAdView p0, String p1) { }
    default void onAdViewOpenSecondaryUrl(io.bidmachine.iab.mraid.MraidAdView p0, String p1) { }
    default void onAdViewOrientationChanged(io.bidmachine.iab.mraid.MraidAdView p0, unnamed.OrientationSpec p1) { }
    default void onAdViewPageLoaded(io.bidmachine.iab.mraid.MraidAdView p0, String p1, android.webkit.WebView p2, boolean p3) { }
    default void onAdViewRuntimeError(io.bidmachine.iab.mraid.MraidAdView p0, unnamed.AdErrorInfo p1) { }
    default void onAdViewShowFailed(io.bidmachine.iab.mraid.MraidAdView p0, unnamed.AdErrorInfo p1) { }
    default void onAdViewShown(io.bidmachine.iab.mraid.MraidAdView p0) { }
    default void onAdViewVisibilityChanged(io.bidmachine.iab.mraid.MraidAdView p0, boolean p1) { }
}
