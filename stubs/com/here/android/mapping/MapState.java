// Stand-in for the HERE maps SDK (com.here.android.mapping.MapState).
package com.here.android.mapping;

import com.here.android.common.GeoCoordinate;

public interface MapState {
    GeoCoordinate getCenter();
    float getOrientation();
    float getTilt();
    double getZoomLevel();
}
