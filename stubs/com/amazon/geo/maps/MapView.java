// Stand-in for the Amazon Maps API (com.amazon.geo.maps.MapView): an empty view; the map draws nothing.
package com.amazon.geo.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final List<Overlay> overlays = new ArrayList<>();
    private final MapController controller = new MapController();

    public MapView(Context context, AttributeSet attrs) { super(context, attrs); }

    public List<Overlay> getOverlays() { return overlays; }
    public MapController getController() { return controller; }
    public Projection getProjection() { return new Projection(); }
    public void setBuiltInZoomControls(boolean on) {}
}
