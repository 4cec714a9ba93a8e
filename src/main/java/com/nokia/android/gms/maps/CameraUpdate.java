package com.nokia.android.gms.maps;

/**
 * A camera move made by CameraUpdateFactory and applied by GoogleMap.moveCamera/animateCamera.
 */
public abstract class CameraUpdate
{
    /**
     * Applies the update to the view's stored camera and, once the map is ready, to the map.
     */
    public abstract void update(MapView mapView, boolean animate);

    /**
     * Keeps a zoom level within the map's range, GoogleMap.sMinZoomLevel to MAX_ZOOM_LEVEL.
     */
    public static double clampZoom(double zoom)
    {
        return Math.max(GoogleMap.sMinZoomLevel, Math.min(GoogleMap.MAX_ZOOM_LEVEL, zoom));
    }
}
