/*
 * Gesture listener for the pick-location map fragment that reacts only to long presses. The touch
 * point is projected to map coordinates and passed to the fragment as a new Location. Every other
 * callback returns false, leaving the event unconsumed.
 */
package unnamed;

import android.location.Location;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.amazon.geo.maps.GeoPoint;
import com.renlano.client.android.app.activities.PickLocationActivity;

public final class LongPressGestureListener implements GestureDetector.OnGestureListener {

    private PickLocationActivity.PickLocationAmazonMapsFragment fragment;

    public LongPressGestureListener(PickLocationActivity.PickLocationAmazonMapsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent e) {}

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        // Pixel coordinates are truncated to int before projection, so sub-pixel positions are
        // dropped.
        GeoPoint geoPoint = fragment.mapView.getProjection().fromPixels((int) e.getX(), (int) e.getY());
        PickLocationActivity.PickLocationAmazonMapsFragment mapsFragment = fragment;
        Location location = new Location("LongPressLocationProvider");
        // GeoPoint holds microdegrees, so dividing by 1e6 gives degrees: 52520000 becomes 52.52.
        location.setLatitude(geoPoint.getLatitudeE6() / 1e6);
        location.setLongitude(geoPoint.getLongitudeE6() / 1e6);
        // Accuracy is a fixed 100 m for every long-press point, as in both long-press location
        // sources.
        location.setAccuracy(100.0f);
        mapsFragment.onLocationChanged(location);
    }

}
