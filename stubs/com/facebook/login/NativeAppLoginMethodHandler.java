// Stand-in for the Facebook Android SDK (com.facebook.login.NativeAppLoginMethodHandler): does nothing.
package com.facebook.login;

import android.os.Bundle;

public class NativeAppLoginMethodHandler {
    public static void a(NativeAppLoginMethodHandler handler, LoginClient.Request request, Bundle values) {}
}
