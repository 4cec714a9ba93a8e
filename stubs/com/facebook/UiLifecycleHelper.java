// Stand-in for the Facebook Android SDK (3.x com.facebook.UiLifecycleHelper): a login result is reported to the callback as cancelled.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UiLifecycleHelper {
    private final Session.StatusCallback callback;

    public UiLifecycleHelper(Activity activity, Session.StatusCallback callback) { this.callback = callback; }
    public void onCreate(Bundle savedInstanceState) {}
    public void onResume() {}
    public void onPause() {}
    public void onDestroy() {}
    public void onSaveInstanceState(Bundle outState) {}

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (callback != null)
            callback.call(null, SessionState.CLOSED_LOGIN_FAILED, new FacebookOperationCanceledException());
    }
}
