/*
 * Map location source fed by long-presses. While a listener is active and enabled is false, each
 * long-press becomes a Location that is stored and pushed to the listener. Unlike
 * HandlerLocationSource, activate replays the last location synchronously inside the call.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.LocationSource.OnLocationChangedListener;
import com.google.android.gms.maps.model.LatLng;

/**
 * A simple LocationSource that stores the location.
 */
public final class LongPressLocationSource implements GoogleMap.OnMapLongClickListener, LocationSource {

    public boolean enabled;
    private OnLocationChangedListener listener;
    private Location lastLocation;

    public final void setLocation(Location location) {
        // The location is stored even with no listener, so a later activate can replay it.
        lastLocation = location;
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }

    @Override
    public final void activate(OnLocationChangedListener listener) {
        this.listener = listener;
        // Nothing is replayed before the first location is set.
        if (this.listener != null && lastLocation != null) {
            this.listener.onLocationChanged(lastLocation);
        }
    }

    @Override
    public final void deactivate() {
        // The stored location survives deactivate and is replayed on the next activate.
        listener = null;
    }

    @Override
    public final void onMapLongClick(LatLng latLng) {
        // While enabled is true, long-press picking is switched off.
        if (listener != null && !enabled) {
            Location location = new Location("LongPressLocationProvider");
            location.setLatitude(latLng.latitude);
            location.setLongitude(latLng.longitude);
            location.setAccuracy(100.0f);
            setLocation(location);
        }
    }

}
