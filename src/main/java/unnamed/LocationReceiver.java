package unnamed;

import android.location.Location;

/**
 * Receives locations picked or resolved for the player.
 */
public interface LocationReceiver {
    /**
     * Called whenever a new location is received.
     *
     * @param receivedLocation
     *            the received location
     */
    void onLocationChanged(Location receivedLocation);
}
