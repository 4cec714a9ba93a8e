/*
 * Turns map long presses into locations. Each press builds a Location with 100 m accuracy, stores
 * it as lastLocation and hands it to the listener, but only while a listener is attached and
 * presses are not ignored. Activation posts a LocationNotifier to the handler, which later replays
 * lastLocation to the new listener.
 */
package com.renlano.client.android.app.activities;

import android.location.Location;
import android.os.Handler;

import com.nokia.android.gms.maps.GoogleMap;
import com.nokia.android.gms.maps.LocationSource;
import com.nokia.android.gms.maps.model.LatLng;

/**
 * Location source fed by long presses on the map. On activation the last known location is delivered
 * through the handler.
 */
public final class HandlerLocationSource implements LocationSource, GoogleMap.OnMapLongClickListener
{
    public OnLocationChangedListener listener;
    public Handler                   handler;
    public Location                  lastLocation;
    public boolean                   ignoreLongPress;

    public HandlerLocationSource()
    {
        super();
    }

    @Override
    public void activate(OnLocationChangedListener listener)
    {
        this.listener = listener;
        // The handler field must be assigned before activate is called, because the constructor
        // leaves it null.
        handler.post(new LocationNotifier(this));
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
            final Location loc = new Location("LongPressLocationProvider");
            loc.setLatitude(latLng.latitude);
            loc.setLongitude(latLng.longitude);
            // Location accuracy is in meters, so each long-press point is reported with a fixed
            // 100 m radius.
            loc.setAccuracy(100);
            lastLocation = loc;
            if (listener != null)
                listener.onLocationChanged(loc);
        }
    }
}
