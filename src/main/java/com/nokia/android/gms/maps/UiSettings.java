package com.nokia.android.gms.maps;

/**
 * Gesture and control settings of a map. Each setting is handed to the MapView, which keeps it in
 * its map options; only the my-location button flag is kept here, since the view shows that button
 * only while the my-location layer is on as well.
 */
public final class UiSettings
{
    private final MapView m_mapView;
    private boolean m_myLocationButtonEnabled = true;

    UiSettings(MapView mapView)
    {
        m_mapView = mapView;
    }

    public void setCompassEnabled(boolean enabled) { m_mapView.compassEnabled(enabled); }
    public void setRotateGesturesEnabled(boolean enabled) { m_mapView.rotateGesturesEnabled(enabled); }
    public void setScrollGesturesEnabled(boolean enabled) { m_mapView.scrollGesturesEnabled(enabled); }
    public void setTiltGesturesEnabled(boolean enabled) { m_mapView.tiltGesturesEnabled(enabled); }
    public void setZoomControlsEnabled(boolean enabled) { m_mapView.zoomControlsEnabled(enabled); }
    public void setZoomGesturesEnabled(boolean enabled) { m_mapView.zoomGesturesEnabled(enabled); }

    public void setMyLocationButtonEnabled(boolean enabled)
    {
        m_myLocationButtonEnabled = enabled;
        m_mapView.myLocationButtonEnabled(enabled);
    }

    public boolean isMyLocationButtonEnabled() { return m_myLocationButtonEnabled; }
}
