// Stand-in for the Facebook Android SDK (com.facebook.CallbackManager): the login screen's result (request code
// 0xface, always cancelled here) goes to the callback the login button registered.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        public static CallbackManager create() { return new Impl(); }
    }

    final class Impl implements CallbackManager {
        public FacebookCallback<?> login;

        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != FacebookActivity.REQUEST_CODE || login == null) return false;
            login.onCancel();
            return true;
        }
    }
}
