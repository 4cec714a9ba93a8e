// Stand-in for com.applovin.sdk.AppLovinSdkInitializationConfiguration (AppLovin MAX ads SDK): built and not used.
package com.applovin.sdk;

public class AppLovinSdkInitializationConfiguration {
    public static Builder builder(String sdkKey) { return new Builder(); }

    public static class Builder {
        public AppLovinSdkInitializationConfiguration build() { return new AppLovinSdkInitializationConfiguration(); }
        public Builder setMediationProvider(String provider) { return this; }
    }
}
