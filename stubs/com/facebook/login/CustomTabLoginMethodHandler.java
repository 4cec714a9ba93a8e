// Stand-in for the Facebook Android SDK (com.facebook.login.CustomTabLoginMethodHandler): does nothing.
package com.facebook.login;

import android.os.Bundle;

public class CustomTabLoginMethodHandler {
    public static void a(CustomTabLoginMethodHandler handler, LoginClient.Request request, Bundle values) {}
}
