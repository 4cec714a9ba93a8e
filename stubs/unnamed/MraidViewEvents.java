// Stand-in for unnamed.MraidViewEvents (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface MraidViewEvents {
    default void onAdAction(io.bidmachine.iab.mraid.MraidView p0, unnamed.AdAction p1) { }
    default void onClosed(io.bidmachine.iab.mraid.MraidView p0) { }
    default void onExpanded(io.bidmachine.iab.mraid.MraidView p0) { }
    default void onLoadFailed(io.bidmachine.iab.mraid.MraidView p0, unnamed.AdErrorInfo p1) { }
    default void onLoaded(io.bidmachine.iab.mraid.MraidView p0) { }
    default void onMessage(io.bidmachine.iab.mraid.MraidView p0, String p1) { }
    default void onRuntimeError(io.bidmachine.iab.mraid.MraidView p0, unnamed.AdErrorInfo p1) { }
    default void onShowFailed(io.bidmachine.iab.mraid.MraidView p0, unnamed.AdErrorInfo p1) { }
    default void onShown(io.bidmachine.iab.mraid.MraidView p0) { }
    default void openBrowser(io.bidmachine.iab.mraid.MraidView p0, String p1, unnamed.ClickCallback p2) { }
    default void openPrimaryUrl(io.bidmachine.iab.mraid.MraidView p0, String p1, unnamed.ClickCallback p2) { }
    default void openSecondaryUrl(io.bidmachine.iab.mraid.MraidView p0, String p1, unnamed.ClickCallback p2) { }
}
