// Stand-in for the HERE maps SDK (com.here.android.mapping.MapPolyline).
package com.here.android.mapping;

public interface MapPolyline extends MapObject {
    void setLineColor(int color);
    void setLineWidth(int width);
    void setGeodesicEnabled(boolean enabled);
    void setVisible(boolean visible);
    void setZIndex(int zIndex);
}
