// Stand-in for the old VK SDK's entry point (VKSdk, renamed into unnamed): never logged in; a
// login or authorize request is cancelled, which the SDK reports to the listener given to init as
// access denied (onAuthError; onAuthCancelled is the SDK's new-token callback, never called here).
package unnamed;

import android.content.Intent;

public final class ActivityResultHandler {
    private static VkApiCallback listener;

    private ActivityResultHandler() {
    }

    public static void init(VkApiCallback sdkListener, String appId) {
        listener = sdkListener;
    }

    public static boolean isLoggedIn() {
        return false;
    }

    public static void login(String[] scopes, boolean revoke) {
        authorize(scopes);
    }

    public static void authorize(String[] scopes) {
        if (listener != null) {
            listener.onAuthError(new VkApiError("cancelled"));
        }
    }

    public static boolean handleResult(int resultCode, Intent data) {
        return false;
    }
}
