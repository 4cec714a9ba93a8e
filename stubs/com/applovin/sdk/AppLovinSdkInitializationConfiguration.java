// Stand-in for com.applovin.sdk.AppLovinSdkInitializationConfiguration (AppLovin MAX ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.applovin.sdk;

public class AppLovinSdkInitializationConfiguration {
    public static com.applovin.sdk.AppLovinSdkInitializationConfiguration.Builder builder(String p0) { return null; }
    public static class Builder {
        public com.applovin.sdk.AppLovinSdkInitializationConfiguration build() { return null; }
        public com.applovin.sdk.AppLovinSdkInitializationConfiguration.Builder setMediationProvider(String p0) { return null; }
    }
}
