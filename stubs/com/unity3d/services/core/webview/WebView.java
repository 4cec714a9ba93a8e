// Stand-in for com.unity3d.services.core.webview.WebView (Unity Ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.unity3d.services.core.webview;

public class WebView {
    public static void b(com.unity3d.services.core.webview.WebView p0, String p1, android.webkit.ValueCallback p2) { }
}
