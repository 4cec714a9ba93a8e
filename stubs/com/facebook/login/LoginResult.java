// Stand-in for the Facebook Android SDK (com.facebook.login.LoginResult).
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {
    public AccessToken getAccessToken() { return null; }
}
