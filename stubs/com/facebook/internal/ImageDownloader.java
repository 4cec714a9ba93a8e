// Stand-in for the Facebook Android SDK (com.facebook.internal.ImageDownloader): downloads nothing.
package com.facebook.internal;

import android.graphics.Bitmap;

public final class ImageDownloader {
    public static void a(ImageRequest request, Exception error, boolean isCachedRedirect, Bitmap bitmap, ImageRequest.Callback callback) {}
}
