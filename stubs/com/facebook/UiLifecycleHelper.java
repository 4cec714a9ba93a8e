// Stand-in for the Facebook Android SDK (3.x com.facebook.UiLifecycleHelper): the login screen's result (request
// code 0xface, always cancelled here) is reported to the callback as a cancelled login, posted like the SDK's
// session callbacks, so it arrives once the activity has resumed.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class UiLifecycleHelper {
    private final Session.StatusCallback callback;

    public UiLifecycleHelper(Activity activity, Session.StatusCallback callback) { this.callback = callback; }
    public void onCreate(Bundle savedInstanceState) {}
    public void onResume() {}
    public void onPause() {}
    public void onDestroy() {}
    public void onSaveInstanceState(Bundle outState) {}

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (callback != null && requestCode == FacebookActivity.REQUEST_CODE)
            new Handler(Looper.getMainLooper()).post(() ->
                    callback.call(null, SessionState.CLOSED_LOGIN_FAILED, new FacebookOperationCanceledException()));
    }
}
