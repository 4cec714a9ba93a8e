// Stand-in for the HERE maps SDK (com.here.android.common.PositionListener).
package com.here.android.common;

public interface PositionListener {
    void onPositionUpdated(LocationMethod method, GeoPosition position);
    void onPositionFixChanged(LocationMethod method, LocationStatus status);
}
