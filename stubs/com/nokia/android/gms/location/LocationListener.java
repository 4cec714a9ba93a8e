// Stand-in for com.nokia.android.gms.location.LocationListener (the HERE gms facade's location callback).
package com.nokia.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
