// Stand-in for the Facebook Android SDK (com.facebook.login.widget.LoginButton): a plain Button; a click opens the
// SDK's login screen (FacebookActivity, which answers cancelled) for a result under request code 0xface.
package com.facebook.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.Button;
import com.facebook.CallbackManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

public class LoginButton extends Button {
    public LoginButton(Context context) { super(context); }
    public LoginButton(Context context, AttributeSet attrs) { super(context, attrs); }
    public LoginButton(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setReadPermissions(String... permissions) {}

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        if (callbackManager instanceof CallbackManager.Impl) ((CallbackManager.Impl) callbackManager).login = callback;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        Context c = getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        if (c instanceof Activity) {
            ((Activity) c).startActivityForResult(new Intent(c, FacebookActivity.class), FacebookActivity.REQUEST_CODE);
        }
        return handled;
    }
}
