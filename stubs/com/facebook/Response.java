// Stand-in for the Facebook Android SDK (3.x com.facebook.Response).
package com.facebook;

public class Response {
    public Object getError() { return "not signed in"; }
}
