// Stand-in for com.applovin.impl.mediation.ads.MaxFullscreenAdImpl (AppLovin MAX ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.B b;
    public static void m(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl p0, String p1, String p2, android.app.Activity p3) { }
    public static void r(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl p0, android.app.Activity p1, android.content.Context p2, com.applovin.impl.i p3) { }
    public static class b {
    }
    public static class B {
        public void b(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b p0, String p1, com.applovin.mediation.MaxError p2) { }
        public void d(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b p0, com.applovin.impl.e3 p1, com.applovin.mediation.MaxAd p2) { }
        public void e(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b p0, com.applovin.mediation.MaxAd p1, boolean p2, com.applovin.impl.e3 p3, com.applovin.mediation.MaxError p4) { }
    }
}
