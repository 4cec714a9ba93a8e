// Stand-in for com.applovin.sdk.AppLovinPrivacySettings (AppLovin MAX ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
    public static boolean hasUserConsent(Context context) { return false; }
    public static void setHasUserConsent(boolean hasUserConsent, Context context) {}
}
