// Stand-in for unnamed.InterstitialListener (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class InterstitialListener {
    public void onCalendarEvent(unnamed.MraidInterstitialController p0, String p1, unnamed.ClickCallback p2) { }
    public void onCalendarEventUpdated(unnamed.MraidInterstitialController p0, String p1, unnamed.ClickCallback p2) { }
    public void onClose(unnamed.MraidInterstitialController p0) { }
    public void onExpired(unnamed.MraidInterstitialController p0, unnamed.AdViewError p1) { }
    public void onLoadFailed(unnamed.MraidInterstitialController p0, unnamed.AdViewError p1) { }
    public void onLoaded(unnamed.MraidInterstitialController p0) { }
    public void onOpenBrowser(unnamed.MraidInterstitialController p0, String p1, unnamed.ClickCallback p2) { }
    public void onOpenPrivacySheet(unnamed.MraidInterstitialController p0, unnamed.PrivacySheetParams p1) { }
    public void onPlayVideo(unnamed.MraidInterstitialController p0, String p1) { }
    public void onShown(unnamed.MraidInterstitialController p0) { }
}
