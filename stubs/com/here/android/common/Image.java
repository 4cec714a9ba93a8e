// Stand-in for the HERE maps SDK (com.here.android.common.Image).
package com.here.android.common;

import android.graphics.Bitmap;

public interface Image {
    void setBitmap(Bitmap bitmap);
    long getWidth();
    long getHeight();
}
