/*
 * Google Maps location source that converts long presses on the map into Location objects with 100
 * m accuracy and remembers the last one. Long presses are ignored when no listener is attached or
 * when ignoreLongPress is set. On activate, the last location is replayed to the new listener.
 */
package com.renlano.client.android.app.activities;

import android.location.Location;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.model.LatLng;

public final class LongPressLocationSource implements LocationSource, GoogleMap.OnMapLongClickListener
{
    public OnLocationChangedListener listener;
    public Location                  lastLocation;
    public boolean                   ignoreLongPress;

    @Override
    public void activate(OnLocationChangedListener listener)
    {
        this.listener = listener;
        // The replay happens at once inside activate, unlike HandlerLocationSource, which posts it
        // through a handler. Nothing is sent before the first long press.
        if ((listener != null) && (lastLocation != null))
        {
            listener.onLocationChanged(lastLocation);
        }
    }

    @Override
    public void deactivate()
    {
        this.listener = null;
    }

    @Override
    public void onMapLongClick(LatLng latLng)
    {
        if ((listener != null) && !ignoreLongPress)
        {
            // The provider string only labels the Location object.
            final Location loc = new Location("LongPressLocationProvider");
            loc.setLatitude(latLng.latitude);
            loc.setLongitude(latLng.longitude);
            loc.setAccuracy(100);
            lastLocation = loc;
            if (listener != null)
                listener.onLocationChanged(loc);
        }
    }
}
