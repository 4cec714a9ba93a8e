// Stand-in for com.applovin.sdk.AppLovinSdkSettings (AppLovin MAX ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.applovin.sdk;

public class AppLovinSdkSettings {
    public com.applovin.sdk.AppLovinSdkSettings.TermsAndPrivacyPolicyFlowSettings getTermsAndPrivacyPolicyFlowSettings() { return null; }
    public static class TermsAndPrivacyPolicyFlowSettings {
        public void setEnabled(boolean p0) { }
        public void setPrivacyPolicyUri(android.net.Uri p0) { }
        public void setTermsOfServiceUri(android.net.Uri p0) { }
    }
}
