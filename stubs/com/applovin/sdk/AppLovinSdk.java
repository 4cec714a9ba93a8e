// Stand-in for com.applovin.sdk.AppLovinSdk (AppLovin MAX ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.applovin.sdk;

public class AppLovinSdk {
    public static com.applovin.sdk.AppLovinSdk.Instance getInstance(com.renlano.client.android.app.activities.ShellActivity p0) { return null; }
    public static interface SdkInitializationListener {
    }
    public static class Instance {
        public com.applovin.sdk.AppLovinSdkSettings getSettings() { return null; }
        public void initialize(com.applovin.sdk.AppLovinSdkInitializationConfiguration p0, unnamed.CallbackDispatcher2 p1) { }
    }
}
