// Stand-in for the HERE maps SDK (com.here.android.mapping.MapMarker).
package com.here.android.mapping;

import android.graphics.PointF;
import com.here.android.common.GeoCoordinate;
import com.here.android.common.Image;

public interface MapMarker extends MapObject {
    GeoCoordinate getCoordinate();
    void setCoordinate(GeoCoordinate coordinate);
    Image getIcon();
    void setIcon(Image icon);
    void setAnchorPoint(PointF anchor);
    void setTitle(String title);
    void setDescription(String description);
    void setDraggable(boolean draggable);
    void setTransparency(float transparency);
    void setVisible(boolean visible);
    void showInfoBubble();
    void hideInfoBubble();
    int getInfoBubbleHashCode();
}
