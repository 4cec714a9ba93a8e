// Stand-in for unnamed.AdEventTracker (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class AdEventTracker extends unnamed.UiViewController {
    public void onAdClicked() { }
    public void onAdShown() { }
    public void onError(unnamed.AdErrorInfo p0) { }
    public void onWebViewLoaded(android.webkit.WebView p0) { }
}
