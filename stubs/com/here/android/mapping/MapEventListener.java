// Stand-in for the HERE maps SDK (com.here.android.mapping.MapEventListener).
package com.here.android.mapping;

import android.graphics.PointF;
import com.here.android.common.GeoCoordinate;
import com.here.android.common.ViewObject;
import java.util.List;

public interface MapEventListener {
    boolean onTap(PointF point);
    boolean onDoubleTap(PointF point);
    boolean onTwoFingerTap(PointF point);
    boolean onLongPressed(PointF point);
    void onLongPressReleased();
    boolean onPinchZoom(float scale, PointF center);
    boolean onRotate(float angle);
    boolean onTilt(float angle);
    boolean onMapObjectsSelected(List<ViewObject> objects);
    void onMapMoveStart();
    void onMapMoveEnd(GeoCoordinate center);
    void onMapAnimatingStart();
    void onMapAnimatingEnd();
    void onMapSchemeSet();
}
