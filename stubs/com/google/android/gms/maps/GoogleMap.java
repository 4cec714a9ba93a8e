// Stand-in for Google Play services maps (com.google.android.gms.maps.GoogleMap): draws nothing.
package com.google.android.gms.maps;

import android.location.Location;
import com.google.android.gms.maps.model.LatLng;

public class GoogleMap {
    private final UiSettings uiSettings = new UiSettings();

    public interface OnMapLongClickListener { void onMapLongClick(LatLng point); }
    public interface OnMyLocationChangeListener { void onMyLocationChange(Location location); }

    public void animateCamera(CameraUpdate update) {}
    public UiSettings getUiSettings() { return uiSettings; }
    public void setIndoorEnabled(boolean enabled) {}
    public void setTrafficEnabled(boolean enabled) {}
    public void setMyLocationEnabled(boolean enabled) {}
    public void setLocationSource(LocationSource source) {}
    public void setOnMapLongClickListener(OnMapLongClickListener listener) {}
    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {}
}
