// Stand-in for the HERE maps SDK (com.here.android.restricted.mapping.Map): the map with raster tile sources.
package com.here.android.restricted.mapping;

public interface Map extends com.here.android.mapping.Map {
    boolean addRasterTileSource(MapRasterTileSource source);
    boolean removeRasterTileSource(MapRasterTileSource source);
}
