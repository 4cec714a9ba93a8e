// Stand-in for com.applovin.mediation.ads.MaxAdView (AppLovin MAX ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.applovin.mediation.ads;

public class MaxAdView extends android.view.View {
    public MaxAdView() { }
    public MaxAdView(Object p0, Object p1) { }
    public void destroy() { }
    public void loadAd() { }
    public void setBackgroundColor(int p0) { }
    public void setLayoutParams(android.widget.FrameLayout.LayoutParams p0) { }
    public void setListener(unnamed.BannerAdListener p0) { }
    public void startAutoRefresh() { }
    public void stopAutoRefresh() { }
}
