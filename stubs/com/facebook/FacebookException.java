// Stand-in for the Facebook Android SDK (com.facebook.FacebookException).
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException() {}
    public FacebookException(String message) { super(message); }
}
