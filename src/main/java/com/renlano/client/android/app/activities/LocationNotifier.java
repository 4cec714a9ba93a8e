/*
 * Runnable posted by HandlerLocationSource.activate. When it runs, it reads the source's current
 * listener and last location and forwards the location only if both are non-null and long presses
 * are not being ignored.
 */
package com.renlano.client.android.app.activities;

import android.location.Location;

import com.nokia.android.gms.maps.LocationSource;

/**
 * Delivers the last long-press location of the location source to its current listener.
 */
public final class LocationNotifier implements Runnable
{
    public final HandlerLocationSource locationSource;

    public LocationNotifier(HandlerLocationSource locationSource)
    {
        this.locationSource = locationSource;
    }

    @Override
    public void run()
    {
        // The listener is read when the runnable runs, not when it is posted, so a deactivate in
        // between means nothing is delivered.
        final LocationSource.OnLocationChangedListener listener = locationSource.listener;
        if (listener != null)
        {
            final Location lastLocation = locationSource.lastLocation;
            if ((lastLocation != null) && !locationSource.ignoreLongPress)
            {
                listener.onLocationChanged(lastLocation);
            }
        }
    }
}
