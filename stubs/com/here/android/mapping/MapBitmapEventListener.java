// Stand-in for the HERE maps SDK (com.here.android.mapping.MapBitmapEventListener).
package com.here.android.mapping;

import android.graphics.Bitmap;

public interface MapBitmapEventListener {
    void onGetBitmapCompleted(Bitmap bitmap);
}
