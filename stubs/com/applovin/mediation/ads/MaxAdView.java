// Stand-in for com.applovin.mediation.ads.MaxAdView (AppLovin MAX ads SDK): an empty view; its ad never loads (no fill).
package com.applovin.mediation.ads;

import android.content.Context;

public class MaxAdView extends android.view.View {
    public MaxAdView(String adUnitId, Context context) { super(context); }
    public void destroy() { }
    public void loadAd() { }
    public void setListener(Object listener) { }
    public void startAutoRefresh() { }
    public void stopAutoRefresh() { }
}
