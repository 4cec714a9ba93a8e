// Stand-in for com.android.installreferrer.api.InstallReferrerStateListener (Play Install Referrer library): only the members the app code names; no logic.
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {
    default void onInstallReferrerServiceDisconnected() { }
    default void onInstallReferrerSetupFinished(int p0) { }
}
