/*
 * Receives a broadcast and saves its referrer extra in the application's shared preferences. It
 * then passes the same context and intent on to CampaignTrackingReceiver from the Google Analytics
 * library.
 */
package com.renlano.client.android.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.analytics.CampaignTrackingReceiver;
import com.renlano.client.android.app.BaseApplication;

public class ManyInstallReferrerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        final BaseApplication application = (BaseApplication) context.getApplicationContext();

        String referrer = intent.getStringExtra("referrer");
        // commit() writes synchronously on the receiving thread. A missing referrer extra yields
        // null, which SharedPreferences treats as removing the key.
        application.preferences.edit().putString("key_settings_install_referrer", referrer).commit();

        // original GAnalytics receiver
        new CampaignTrackingReceiver().onReceive(context, intent);
    }
}
