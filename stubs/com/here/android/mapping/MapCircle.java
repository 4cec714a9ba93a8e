// Stand-in for the HERE maps SDK (com.here.android.mapping.MapCircle).
package com.here.android.mapping;

public interface MapCircle extends MapObject {
    void setFillColor(int color);
    void setLineColor(int color);
    void setLineWidth(int width);
    void setRadius(double radius);
    void setCenter(com.here.android.common.GeoCoordinate center);
    void setVisible(boolean visible);
    void setZIndex(int zIndex);
}
