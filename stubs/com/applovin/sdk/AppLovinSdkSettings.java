// Stand-in for com.applovin.sdk.AppLovinSdkSettings (AppLovin MAX ads SDK): the settings are kept and not used.
package com.applovin.sdk;

public class AppLovinSdkSettings {
    private final TermsAndPrivacyPolicyFlowSettings flowSettings = new TermsAndPrivacyPolicyFlowSettings();

    public TermsAndPrivacyPolicyFlowSettings getTermsAndPrivacyPolicyFlowSettings() { return flowSettings; }

    public static class TermsAndPrivacyPolicyFlowSettings {
        public void setEnabled(boolean enabled) { }
        public void setPrivacyPolicyUri(android.net.Uri uri) { }
        public void setTermsOfServiceUri(android.net.Uri uri) { }
    }
}
