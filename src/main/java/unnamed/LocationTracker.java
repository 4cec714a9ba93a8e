package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the location status and pushes each change to the listeners. Requests run on
 * taskProcessor, which CareerService creates once the service is ready.
 */
public class LocationTracker implements LocationCallback {
    public static final String TAG = LocationTracker.class.getSimpleName();

    UserProfileService services;
    CareerService owner;
    List<UserLocationStatusListener> listeners;
    private Location lastLocation;
    Reading geocodeHelper;
    LocationStatus status;
    SingleThreadTaskQueue<LocationRequest2> taskProcessor;
    LocationTracker2 locationClient;
    boolean started;

    public LocationTracker(CareerService owner, UserProfileService services) {
        this.owner = owner;
        this.services = services;
        status = LocationStatus.UNDEFINED;
        listeners = new ArrayList<UserLocationStatusListener>();
    }

    final Context getContext() {
        return owner.getBaseApplication().getApplicationContext();
    }

    public static void reset() {
    }

    final void updateLastLocation(double longitude, double latitude) {
        if (lastLocation == null) {
            // The provider name is empty; only the coordinates are set and read.
            lastLocation = new Location("");
        }
        lastLocation.setLongitude(longitude);
        lastLocation.setLatitude(latitude);
    }

    /**
     * Code 3 selects the send-location branch in LocationTask. The callback gets code 0 when the
     * request is queued, and code 1 later with the result.
     */
    final void sendLocationRequest(Location location, ResultReceiver callback) {
        Bundle data = new Bundle();
        data.putDouble("longitude", location.getLongitude());
        data.putDouble("latitude", location.getLatitude());
        LocationRequest2 request = new LocationRequest2(3, data);
        request.callback = callback;
        // If enqueue returns false, the callback gets nothing.
        boolean enqueued = taskProcessor.enqueue(request);
        if (enqueued && callback != null) {
            callback.send(0, null);
        }
    }

    private void notifyListeners(LocationStatus status) {
        // One copy is taken for all listeners. Every listener sees the same snapshot, and none of
        // them can change the stored location.
        final Location lastLocation = getLastLocation();
        for (UserLocationStatusListener listener : listeners) {
            try {
                listener.onLocationStatusChanged(status.ordinal(), lastLocation);
            } catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
    }

    public final Location getLastLocation() {
        // Returns a copy, or null before the first update.
        return (lastLocation != null) ? new Location(lastLocation) : null;
    }

    @Override
    public final void onLocation(Location location) {
        if (location != null) {
            sendLocationRequest(location, null);
        } else {
            setStatus(LocationStatus.CANT_DETERMINE_USING_DEVICE);
        }
    }

    /**
     * Setting the current status again does nothing. The loop applies follow-up states:
     * NOT_DEFINED_ON_SERVER moves on to a device-detection status, and
     * SEND_LOCATION_TO_SERVER_ERROR moves on to OK. Listeners are told each step, so an error
     * produces two notifications.
     */
    public final void setStatus(LocationStatus status) {
        while (this.status != status) {
            Log.d(TAG, "Location status changed: " + this.status + " -> " + status);
            this.status = status;
            notifyListeners(status);

            if (status == LocationStatus.NOT_DEFINED_ON_SERVER) {
                // locationClient must be non-null before NOT_DEFINED_ON_SERVER is set.
                LocationTracker2 locationClient = this.locationClient;
                // Device location needs a location permission and available Play Services
                boolean canDetermine = false;
                if (AppUtils.hasPermission(locationClient.context, "android.permission.ACCESS_COARSE_LOCATION")
                        || AppUtils.hasPermission(locationClient.context, "android.permission.ACCESS_FINE_LOCATION")) {
                    // Only a status of 0 counts as available, as the log line states.
                    if (PlayServicesUtil.getAvailabilityStatus(locationClient.context) == 0) {
                        Log.d(LocationTracker2.TAG, "GooglePlay Services is available");
                        canDetermine = true;
                    }
                }
                // The connected flag stops a second API client from being built on repeated
                // transitions.
                if (canDetermine && !locationClient.requesting) {
                    locationClient.client = new ApiClientBuilder(locationClient.context)
                            .addApi(LocationApi.API)
                            .addConnectionCallbacks(locationClient)
                            .addConnectionFailedListener(locationClient)
                            .build();
                    locationClient.client.connect();
                    // The flag is set as soon as connect() is called, not when the connection
                    // callback arrives.
                    locationClient.requesting = true;
                }
                if (canDetermine) {
                    status = LocationStatus.DETERMINING_USING_DEVICE;
                } else {
                    status = LocationStatus.CANT_DETERMINE_USING_DEVICE;
                }
            } else if (status == LocationStatus.SEND_LOCATION_TO_SERVER_ERROR) {
                status = LocationStatus.OK;
            } else {
                break;
            }

        }
    }
}
