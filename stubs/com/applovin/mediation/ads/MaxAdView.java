// Stand-in for com.applovin.mediation.ads.MaxAdView (AppLovin MAX ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.applovin.mediation.ads;

public class MaxAdView extends android.view.View {
    public MaxAdView() { super((android.content.Context) null); }
    public MaxAdView(String p0, android.content.Context p1) { super((android.content.Context) null); }
    public void destroy() { }
    public void loadAd() { }
    public void setBackgroundColor(int p0) { }
    public void setLayoutParams(android.widget.FrameLayout.LayoutParams p0) { }
    public void setListener(Object p0) { }
    public void startAutoRefresh() { }
    public void stopAutoRefresh() { }
}
