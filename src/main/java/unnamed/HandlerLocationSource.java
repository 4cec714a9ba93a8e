/*
 * Map location source that also turns map long-presses into locations. activate stores the
 * listener and posts a LocationNotifyRunnable, so the last stored location is replayed on a later
 * handler turn rather than inside activate. A long-press builds a Location with a fixed 100 m
 * accuracy and pushes it to the active listener.
 */
package unnamed;

import android.location.Location;
import android.os.Handler;

import com.nokia.android.gms.maps.GoogleMap;
import com.nokia.android.gms.maps.LocationSource;
import com.nokia.android.gms.maps.model.LatLng;

/**
 * A LocationSource that stores the location and notifies the listener.
 *
 */
public final class HandlerLocationSource implements GoogleMap.OnMapLongClickListener, LocationSource {

    public boolean enabled;
    /**
     * Created on the thread that constructs the source, so that thread needs a Looper; posted
     * replays run on it.
     */
    private Handler handler = new Handler();
    Location lastLocation;
    LocationSource.OnLocationChangedListener listener;

    public final void setLocation(Location location) {
        lastLocation = location;

        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }

    @Override
    public final void activate(LocationSource.OnLocationChangedListener listener) {
        // Schedule the event.
        this.listener = listener;
        handler.post(new LocationNotifyRunnable(this));
    }

    @Override
    public final void deactivate() {
        listener = null;
    }

    @Override
    public final void onMapLongClick(LatLng latLng) {
        // Long-presses are ignored while enabled is true or while no listener is active.
        if (listener != null && !enabled) {
            Location location = new Location("LongPressLocationProvider");
            location.setLatitude(latLng.latitude);
            location.setLongitude(latLng.longitude);
            location.setAccuracy(100.0f);
            setLocation(location);
        }
    }

}
