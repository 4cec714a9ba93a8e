// Stand-in for the Facebook Android SDK (com.facebook.login.LoginClient).
package com.facebook.login;

public class LoginClient {
    public static class Request {
    }
}
