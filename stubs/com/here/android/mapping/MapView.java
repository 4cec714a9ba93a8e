// Stand-in for the HERE maps SDK (com.here.android.mapping.MapView): an empty view; it never holds a map.
package com.here.android.mapping;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private Map map;

    public MapView(Context context) { super(context); }
    public MapView(Context context, AttributeSet attrs) { super(context, attrs); }

    public Map getMap() { return map; }
    public void setMap(Map map) { this.map = map; }
    public MapGesture getMapGesture() { return null; }
    public void onResume() {}
    public void onPause() {}
    @Override public Parcelable onSaveInstanceState() { return super.onSaveInstanceState(); }
    public void addMapEventListener(MapEventListener listener) {}
    public void removeMapEventListener(MapEventListener listener) {}
    public void addRenderListener(MapRenderListener listener) {}
    public void removeRenderListener(MapRenderListener listener) {}
    public void setMapMarkerDragListener(MapMarkerDragListener listener) {}
}
