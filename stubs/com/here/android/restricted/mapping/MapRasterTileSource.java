// Stand-in for the HERE maps SDK (com.here.android.restricted.mapping.MapRasterTileSource).
package com.here.android.restricted.mapping;

import com.here.android.mapping.MapOverlayType;

public abstract class MapRasterTileSource {
    public void setCachePrefix(String prefix) {}
    public void setZIndex(int zIndex) {}
    public void setOverlayType(MapOverlayType type) {}
    public void showAtZoomRange(int min, int max) {}
    public void hideAtZoomRange(int min, int max) {}
}
