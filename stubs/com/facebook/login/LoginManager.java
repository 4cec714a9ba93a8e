// Stand-in for the Facebook Android SDK (com.facebook.login.LoginManager): a login attempt answers cancelled.
package com.facebook.login;

import android.app.Fragment;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import java.util.Collection;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() { return INSTANCE; }
    public void logOut() {}

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) { cancelled(); }

    private void cancelled() { if (callback != null) callback.onCancel(); }
}
