// Stand-in for com.applovin.adview.AppLovinFullscreenActivity (AppLovin MAX ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.applovin.adview;

public class AppLovinFullscreenActivity {
    public static void d(com.applovin.adview.AppLovinFullscreenActivity p0) { }
}
