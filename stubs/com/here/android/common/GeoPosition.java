// Stand-in for the HERE maps SDK (com.here.android.common.GeoPosition).
package com.here.android.common;

public interface GeoPosition {
    GeoCoordinate getCoordinate();
    double getHeading();
    double getSpeed();
    float getLatitudeAccuracy();
    float getLongitudeAccuracy();
    boolean isValid();
}
