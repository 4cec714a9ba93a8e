// Stand-in for the HERE maps SDK (com.here.android.common.PositioningManager).
package com.here.android.common;

public interface PositioningManager {
    boolean start(LocationMethod method);
    void stop();
    void addPositionListener(PositionListener listener);
    void removePositionListener(PositionListener listener);
    GeoPosition getPosition();
    LocationMethod getLocationMethod();
}
