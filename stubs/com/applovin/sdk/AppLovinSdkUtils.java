// Stand-in for com.applovin.sdk.AppLovinSdkUtils (AppLovin MAX ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.applovin.sdk;

public class AppLovinSdkUtils {
    public static int dpToPx(com.renlano.client.android.app.activities.ShellActivity p0, int p1) { return 0; }
}
