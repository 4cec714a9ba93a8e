/*
 * Fetches one location fix through a location API client and hands it to a LocationCallback. Once
 * requesting is true and the client connects, onConnected asks for updates with the prepared
 * LocationRequest if the GPS or network provider is enabled, and otherwise reads the client's last
 * known location. onLocationChanged stores the fix, ends a pending request, and passes the
 * listener a copy. A suspended connection ends the request, and a failed one also reports null to
 * the listener.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.location.LocationRequest;

public class LocationTracker2 implements ApiConnectionCallbacks,
        ApiConnectionFailedListener, LocationUpdateListener {

    public static final String TAG = LocationTracker2.class.getSimpleName();

    ApiClient client;
    Context context;
    /**
     * True while a fix is wanted; stopLocationUpdates and the connection callbacks act only when
     * it is set.
     */
    boolean requesting;

    private LocationRequest locationRequest;
    private Location lastLocation;
    private LocationCallback listener;

    public LocationTracker2(Context context, LocationCallback listener) {
        this.context = context;
        this.listener = listener;

        // one update, priority 100, 10 second intervals
        locationRequest = LocationRequest.a();
        LocationRequest.a(10000L);
        locationRequest.c = 10000L;
        // d is set from c only while e is false, so here it becomes 10000 / 6.0, about 1666. The
        // lines below then set e to true and d to 10000, and that value is the one kept.
        if (!locationRequest.e) {
            locationRequest.d = (long) (locationRequest.c / 6.0);
        }
        locationRequest.b = 100;
        locationRequest.g = 1;
        LocationRequest.a(10000L);
        locationRequest.e = true;
        locationRequest.d = 10000L;

        requesting = false;
    }

    /**
     * Acts only while requesting. It disconnects the client if connected and drops it, so a later
     * request needs a new client.
     */
    final void stopLocationUpdates() {
        if (requesting) {
            requesting = false;
            if (client != null) {
                if (client.isConnected()) {
                    client.disconnect();
                }
                client = null;
            }
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        Log.d(LocationTracker2.TAG, "Connected to Location Service");
        // Callbacks that arrive after requesting was cleared are ignored.
        if (requesting) {
            if (areProvidersEnabled()) {
                // location providers enabled - request the location updates
                Log.d(LocationTracker2.TAG, "Location providers enabled, requesting location updates");
                LocationProviderApi api = LocationApis.api;
                client.execute(new RequestLocationUpdatesCall(client, locationRequest, this));
            } else {
                // no location providers are enabled - request the last location of the phone if available
                LocationProviderApi api = LocationApis.api;
                // With every provider off, the last known location, possibly null, goes through
                // onLocationChanged, so the listener is answered even without a fresh fix.
                Location location = LocationProviderApi.getLastLocation(client);
                Log.d(LocationTracker2.TAG, "Location providers disabled, getting last location");
                onLocationChanged(location);
            }
        }
    }


    @Override
    public void onConnectionSuspended(int i) {
        // The connection has been interrupted
        Log.d(LocationTracker2.TAG, "Disconnected. Please re-connect.");
        // A suspension ends the request without calling the listener.
        stopLocationUpdates();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.d(LocationTracker2.TAG, "ConnectionFailed. ConnectionResult=" + connectionResult + " hasResolution=" +
                connectionResult.a());
        connectionResult.a();
        // Only a pending request is ended and answered with null, so the listener learns that no
        // fix will come.
        if (requesting) {
            stopLocationUpdates();
            if (listener != null) {
                listener.onLocation(null);
            }
        }
    }

    @Override
    public final void onLocationChanged(Location location) {
        // Whichever path delivers the fix, a connected client with a pending request is
        // disconnected here, which ends the request after one fix.
        if (requesting && client != null && client.isConnected()) {
            stopLocationUpdates();
        }
        Log.d(LocationTracker2.TAG, "location=" + location);
        lastLocation = location;
        if (listener != null) {
            // The listener gets a copy made with the Location copy constructor, so changes it
            // makes don't reach lastLocation; null is passed on as null.
            listener.onLocation(lastLocation != null ? new Location(lastLocation) : null);
        }
    }

    /**
     * Returns true if either the GPS or the network provider is enabled; an exception from either
     * check counts as that provider being off.
     */
    private boolean areProvidersEnabled() {
        LocationManager locationManager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        boolean gps_enabled = false;
        try {
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            // do nothing
        }

        boolean network_enabled = false;
        try {
            network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        } catch (Exception ex) {
            // do nothing
        }

        return gps_enabled || network_enabled;
    }
}
