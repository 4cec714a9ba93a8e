// Stand-in for the HERE maps SDK (com.here.android.mapping.MapGesture).
package com.here.android.mapping;

public interface MapGesture {
    void setAllGesturesEnabled(boolean enabled);
    void setDoubleTapEnabled(boolean enabled);
    void setKineticFlickEnabled(boolean enabled);
    void setPanningEnabled(boolean enabled);
    void setPinchEnabled(boolean enabled);
    void setRotateEnabled(boolean enabled);
    void setTiltEnabled(boolean enabled);
    void setTwoFingerTapEnabled(boolean enabled);
}
