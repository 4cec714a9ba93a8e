// Stand-in for the HERE maps SDK (com.here.android.common.GeoBoundingBox).
package com.here.android.common;

public interface GeoBoundingBox {
    GeoCoordinate getTopLeft();
    GeoCoordinate getBottomRight();
    GeoCoordinate getCenter();
    double getWidth();
    boolean contains(GeoCoordinate point);
}
