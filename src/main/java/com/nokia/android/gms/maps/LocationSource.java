package com.nokia.android.gms.maps;

import android.location.Location;

/**
 * A source of my-location fixes that replaces the device positioning (GoogleMap.setLocationSource).
 */
public interface LocationSource
{
    interface OnLocationChangedListener
    {
        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
