// Stand-in for the VK Android SDK (com.vk.api.sdk.ui.VKCaptchaActivity): never shown.
package com.vk.api.sdk.ui;

import android.app.Activity;
import android.graphics.Bitmap;

public class VKCaptchaActivity extends Activity {
    public static void c(String url, VKCaptchaActivity activity) {}
    public static void e(VKCaptchaActivity activity, Bitmap bitmap) {}
}
