// Stand-in for the Amazon Maps API (com.amazon.geo.maps.Overlay).
package com.amazon.geo.maps;

import android.view.MotionEvent;

public abstract class Overlay {
    public boolean onTouchEvent(MotionEvent event, MapView mapView) { return false; }
}
