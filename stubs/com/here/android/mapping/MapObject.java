// Stand-in for the HERE maps SDK (com.here.android.mapping.MapObject).
package com.here.android.mapping;

import com.here.android.common.ViewObject;

public interface MapObject extends ViewObject {
    MapObjectType getType();
    void setOverlayType(MapOverlayType type);
}
