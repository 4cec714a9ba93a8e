/*
 * Receives a location result; LocationTracker2 passes a copy, or null.
 */
package unnamed;

import android.location.Location;

public interface LocationCallback {

    void onLocation(Location location);

}
