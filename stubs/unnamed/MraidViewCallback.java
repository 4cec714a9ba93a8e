// Stand-in for unnamed.MraidViewCallback (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface MraidViewCallback extends unnamed.MraidViewEvents {
    default void onCalendarEvent(io.bidmachine.iab.mraid.MraidView p0, String p1, unnamed.ClickCallback p2) { }
    default void onCalendarEventUpdated(io.bidmachine.iab.mraid.MraidView p0, String p1, unnamed.ClickCallback p2) { }
    default void onClose(io.bidmachine.iab.mraid.MraidView p0) { }
    default void onExpired(io.bidmachine.iab.mraid.MraidView p0, unnamed.AdViewError p1) { }
    default void onLoadFailed(io.bidmachine.iab.mraid.MraidView p0, unnamed.AdViewError p1) { }
    default void onLoaded(io.bidmachine.iab.mraid.MraidView p0) { }
    default void onOpenBrowser(io.bidmachine.iab.mraid.MraidView p0, String p1, unnamed.ClickCallback p2) { }
    default void onOpenPrivacySheet(io.bidmachine.iab.mraid.MraidView p0, unnamed.PrivacySheetParams p1) { }
    default void onPlayVideo(io.bidmachine.iab.mraid.MraidView p0, String p1) { }
    default void onReady(io.bidmachine.iab.mraid.MraidView p0) { }
    default void onShowFailed(io.bidmachine.iab.mraid.MraidView p0, unnamed.AdViewError p1) { }
    default void onShown(io.bidmachine.iab.mraid.MraidView p0) { }
    default void openBrowser(io.bidmachine.iab.mraid.MraidView p0, String p1, io.bidmachine.iab.mraid.MraidView p2) { }
    default void openPrimaryUrl(io.bidmachine.iab.mraid.MraidView p0, String p1, io.bidmachine.iab.mraid.MraidView p2) { }
    default void openSecondaryUrl(io.bidmachine.iab.mraid.MraidView p0, String p1, io.bidmachine.iab.mraid.MraidView p2) { }
}
