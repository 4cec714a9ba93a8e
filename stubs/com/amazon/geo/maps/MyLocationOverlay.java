// Stand-in for the Amazon Maps API (com.amazon.geo.maps.MyLocationOverlay): no location layer is drawn.
package com.amazon.geo.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;

public class MyLocationOverlay extends Overlay implements LocationListener {
    public MyLocationOverlay(Context context, MapView mapView) {}

    public boolean enableMyLocation() { return false; }
    @Override public void onLocationChanged(Location location) {}
}
