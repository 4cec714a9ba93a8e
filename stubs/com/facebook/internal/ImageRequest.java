// Stand-in for the Facebook Android SDK (com.facebook.internal.ImageRequest).
package com.facebook.internal;

public final class ImageRequest {
    public interface Callback {
        void onCompleted(ImageResponse response);
    }
}
