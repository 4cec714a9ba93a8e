// Stand-in for the HERE maps SDK (com.here.android.mapping.MapRenderListener).
package com.here.android.mapping;

public interface MapRenderListener {
    void onDrawEnd(boolean invalidated, long renderTime);
    void onSizeChanged(int width, int height);
}
