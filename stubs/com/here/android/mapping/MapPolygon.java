// Stand-in for the HERE maps SDK (com.here.android.mapping.MapPolygon).
package com.here.android.mapping;

public interface MapPolygon extends MapObject {
    void setFillColor(int color);
    void setLineColor(int color);
    void setLineWidth(int width);
    void setGeodesicEnabled(boolean enabled);
    void setVisible(boolean visible);
    void setZIndex(int zIndex);
}
