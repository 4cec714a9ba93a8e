/*
 * Extends the map library's my-location overlay so that each location fix also reaches the
 * pick-location fragment's activity, but only when that activity implements
 * GoogleMap.OnMyLocationChangeListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.location.Location;

import com.amazon.geo.maps.MapView;
import com.amazon.geo.maps.MyLocationOverlay;
import com.google.android.gms.maps.GoogleMap;
import com.renlano.client.android.app.activities.PickLocationActivity;

public final class AmazonLocationOverlay extends MyLocationOverlay {
    private PickLocationActivity.PickLocationAmazonMapsFragment fragment;

    public AmazonLocationOverlay(
            PickLocationActivity.PickLocationAmazonMapsFragment fragment, Context context, MapView mapView) {
        super(context, mapView);
        this.fragment = fragment;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // The superclass handles the fix first, so the overlay's own position is updated before
        // the activity is told.
        super.onLocationChanged(location);
        Activity activity = fragment.getActivity();
        // getActivity() can return null once the fragment is detached; instanceof is false for
        // null, so no call is made then.
        if (activity instanceof GoogleMap.OnMyLocationChangeListener) {
            ((GoogleMap.OnMyLocationChangeListener) activity).onMyLocationChange(location);
        }
    }
}
