// Stand-in for Google Play services location (com.google.android.gms.location.LocationListener, renamed into unnamed): only the members the app code names.
package unnamed;

import android.location.Location;

public interface LocationUpdateListener {
    void onLocationChanged(Location location);
}
