// Stand-in for the HERE maps SDK (com.here.android.mapping.MapMarkerDragListener).
package com.here.android.mapping;

public interface MapMarkerDragListener {
    void onMarkerDragStart(MapMarker marker);
    void onMarkerDrag(MapMarker marker);
    void onMarkerDragEnd(MapMarker marker);
}
