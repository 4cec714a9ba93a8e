/*
 * Feeds location updates into the nearby players list: both location callbacks go through one
 * path, and only an OK status passes a LocationUpdateTask to the fragment's runOnUi.
 */
package unnamed;

import android.location.Location;

import com.renlano.client.android.fragments.NearbyPlayersListFragment;

public final class NearbyPlayersLocationListener extends UserLocationStatusListenerStub {
    final NearbyPlayersListFragment fragment;

    public NearbyPlayersLocationListener(NearbyPlayersListFragment nearbyPlayersListFragment) {
        fragment = nearbyPlayersListFragment;
    }

    @Override
    public final void onLocationUpdate(int status, Location location) {
        onLocationStatusChanged(status, location);
    }

    @Override
    public final void onLocationStatusChanged(int status, final Location location) {
        // status is used as an ordinal into LocationStatus, so a value outside its range throws
        // ArrayIndexOutOfBoundsException.
        if (LocationStatus.values()[status] == LocationStatus.OK) {
            fragment.runOnUi(new LocationUpdateTask(this, location));
        }
    }
};
