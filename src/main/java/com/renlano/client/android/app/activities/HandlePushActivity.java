package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.GcmIntentService;

import unnamed.IntentFactory;
import unnamed.StringUtils;

/**
 * Target of a tapped push notification (GcmIntentService puts the push name and an optional deep
 * link in the extras). The tap is counted, then: with a logged-in session the deep link is opened
 * at once (or the app is just brought to the front); otherwise the app starts as from the
 * launcher, carrying the extras on to the login screen, which hands them to the lobby.
 */
public class HandlePushActivity extends Activity {
    private static final String TAG = HandlePushActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent push = getIntent();
        BaseApplication app = (BaseApplication) getApplication();
        String pushName = push.getStringExtra("pushName");
        String deepLinkingUrl = push.getStringExtra("deepLinkingUrl");
        app.trackEvent("push", "opened:" + pushName, deepLinkingUrl, 1L);
        try {
            if (app.loggedIn && !StringUtils.isEmpty(deepLinkingUrl)) {
                Intent deepLink = IntentFactory.createIntent("ACTION_HANDLE_DEEP_LINKING_URL");
                deepLink.setData(Uri.parse(deepLinkingUrl));
                deepLink.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(deepLink);
            } else {
                Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (launch != null) {
                    GcmIntentService.copyDeepLinkExtras(push, launch);
                    launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(launch);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Can't open the app from the push " + pushName, e);
        }
        finish();
    }
}
