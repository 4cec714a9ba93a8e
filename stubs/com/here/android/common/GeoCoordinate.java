// Stand-in for the HERE maps SDK (com.here.android.common.GeoCoordinate).
package com.here.android.common;

public interface GeoCoordinate {
    double getLatitude();
    double getLongitude();
    double getAltitude();
    double distanceTo(GeoCoordinate other);
}
