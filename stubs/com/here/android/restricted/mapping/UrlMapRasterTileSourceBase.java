// Stand-in for the HERE maps SDK (com.here.android.restricted.mapping.UrlMapRasterTileSourceBase).
package com.here.android.restricted.mapping;

public abstract class UrlMapRasterTileSourceBase extends MapRasterTileSource {
    public abstract String getUrl(int x, int y, int level);
}
