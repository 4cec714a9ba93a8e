// Stand-in for the VK Android SDK (com.vk.api.sdk.VK): nobody is logged in; a login answers cancelled through onActivityResult.
package com.vk.api.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import com.vk.api.sdk.auth.VKAuthCallback;
import com.vk.api.sdk.auth.VKScope;
import com.vk.api.sdk.exceptions.VKAuthException;
import com.vk.api.sdk.internal.ApiCommand;
import java.lang.reflect.Method;
import java.util.Collection;

public final class VK {
    private static final int RC_VK_AUTH = 282;

    public static boolean isLoggedIn() { return false; }
    public static void logout() {}

    /** No VK app here: the login screen comes back at once as cancelled. */
    public static void login(Activity activity, Collection<VKScope> scopes) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                m.setAccessible(true);
                m.invoke(activity, RC_VK_AUTH, Activity.RESULT_CANCELED, null);
            } catch (Exception ignored) {
            }
        });
    }

    public static boolean onActivityResult(int requestCode, int resultCode, Intent data, VKAuthCallback callback) {
        if (requestCode != RC_VK_AUTH) return false;
        callback.onLoginFailed(new VKAuthException());
        return true;
    }

    public static void a(Exception e, VKApiCallback callback) { callback.fail(e); }
    public static void b(VKApiCallback callback, Object result) { callback.success(result); }
    public static void c(ApiCommand command, VKApiCallback callback) { callback.fail(new Exception("not logged in")); }
}
