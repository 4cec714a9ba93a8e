// Stand-in for the Facebook Android SDK (com.facebook.AccessToken): no one is ever signed in.
package com.facebook;

public final class AccessToken {
    public static AccessToken getCurrentAccessToken() { return null; }
    public String getToken() { return null; }
    public String getApplicationId() { return null; }
    public String getUserId() { return null; }
    public boolean isExpired() { return true; }
}
