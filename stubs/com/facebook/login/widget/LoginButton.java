// Stand-in for the Facebook Android SDK (com.facebook.login.widget.LoginButton): a plain Button; a click answers cancelled.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

public class LoginButton extends Button {
    private FacebookCallback<LoginResult> callback;

    public LoginButton(Context context) { super(context); }
    public LoginButton(Context context, AttributeSet attrs) { super(context, attrs); }
    public LoginButton(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setReadPermissions(String... permissions) {}

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (callback != null) callback.onCancel();
        return handled;
    }
}
