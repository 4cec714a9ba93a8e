package unnamed;

import android.location.Location;

import com.renlano.client.android.app.activities.PickLocationActivity;

public final class PickLocationCallback extends UserLocationStatusListenerStub {
    private PickLocationActivity activity;

    public PickLocationCallback(PickLocationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onLocationUpdate(int locationSource, final Location location) {
        // The service's location is the screen's starting point; the map fragment is moved there
        // on the UI thread. A null update is not forwarded.
        activity.initialLocation = location;
        if (location != null && activity.mapFragment instanceof LocationReceiver) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((LocationReceiver) activity.mapFragment).onLocationChanged(location);
                }
            });
        }
    }

    /**
     * Status changes are ignored.
     */
    @Override
    public final void onLocationStatusChanged(int status, Location location) {}
}
