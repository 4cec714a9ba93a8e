// Stand-in for com.iab.omid.library.appodeal.adsession.AdSessionContext (IAB Open Measurement SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.iab.omid.library.appodeal.adsession;

public class AdSessionContext {
    public static com.iab.omid.library.appodeal.adsession.AdSessionContext createHtmlAdSessionContext(com.iab.omid.library.appodeal.adsession.Partner p0, android.webkit.WebView p1, String p2, String p3) { return null; }
}
