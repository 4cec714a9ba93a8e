// Stand-in for the HERE maps SDK (com.here.android.mapping.MapLocalModel).
package com.here.android.mapping;

import com.here.android.common.GeoCoordinate;
import com.here.android.common.Image;

public interface MapLocalModel extends MapObject {
    LocalMesh getMesh();
    void setMesh(LocalMesh mesh);
    Image getTexture();
    void setTexture(Image texture);
    void setAnchor(GeoCoordinate anchor);
    void setDynamicScalingEnabled(boolean enabled);
    void setScale(float scale);
    void setYaw(float yaw);
    void setVisible(boolean visible);
    void setZIndex(int zIndex);
}
