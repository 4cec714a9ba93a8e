// Stand-in for the HERE maps SDK (com.here.android.mapping.PositionIndicator).
package com.here.android.mapping;

public interface PositionIndicator {
    void setVisible(boolean visible);
    void setAccuracyIndicatorVisible(boolean visible);
}
