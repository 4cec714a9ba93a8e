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
    public final void onLocationUpdate(int locationSource, Location location) {
        activity.location = location;
        // A null update still clears activity.location but is not forwarded. The receiver must
        // implement LocationReceiver, or the cast fails.
        if (activity.location != null) {
            ((LocationReceiver) activity.receiver).onLocationReceived(activity.location);
        }
    }

    /**
     * Status changes are ignored.
     */
    @Override
    public final void onLocationStatusChanged(int status, Location location) {}
}
