/*
 * Map overlay that passes the map's touch events to a GestureDetector, which calls this class
 * back. Each callback is forwarded to an optional listener, and with no listener every gesture is
 * reported as unhandled.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.GestureDetector.OnGestureListener;
import android.view.MotionEvent;

import com.amazon.geo.maps.MapView;
import com.amazon.geo.maps.Overlay;

public final class GestureOverlay extends Overlay implements OnGestureListener {

    /**
     * The detector uses this overlay as its listener, so the detector's callbacks arrive at the
     * methods below.
     */
    private GestureDetector gestureDetector = new GestureDetector(this);
    private OnGestureListener listener;

    public GestureOverlay() {
        super();
    }

    public GestureOverlay(OnGestureListener listener) {
        this();
        this.listener = listener;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event, MapView mapView) {
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        return listener != null ? listener.onDown(e) : false;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return listener != null ? listener.onFling(e1, e2, velocityX, velocityY) : false;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        if (listener != null) {
            listener.onLongPress(e);
        }
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // The listener's return value is discarded, so a scroll is never reported as consumed by
        // the overlay.
        if (listener != null) {
            listener.onScroll(e1, e2, distanceX, distanceY);
        }
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent e) {
        if (listener != null) {
            listener.onShowPress(e);
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        if (listener != null) {
            listener.onSingleTapUp(e);
        }
        // As with onScroll, the listener's answer is ignored and false is returned.
        return false;
    }
}
