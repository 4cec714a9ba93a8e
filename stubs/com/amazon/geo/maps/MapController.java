// Stand-in for the Amazon Maps API (com.amazon.geo.maps.MapController): moves nothing.
package com.amazon.geo.maps;

public class MapController {
    public int setZoom(int zoomLevel) { return zoomLevel; }
    public void animateTo(GeoPoint point) {}
}
