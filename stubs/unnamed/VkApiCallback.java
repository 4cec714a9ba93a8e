// Stand-in for the old VK SDK's listener of login events (VKSdkListener, renamed into unnamed).
package unnamed;

public abstract class VkApiCallback {
    public abstract void onAuthSuccess();

    public abstract void onAuthError(VkApiError error);

    public abstract void onAuthCancelled();

    public abstract void showCaptchaDialog(VkApiError error);
}
