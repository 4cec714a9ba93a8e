package com.nokia.android.gms.maps.model;

import java.net.URL;

/**
 * A TileProvider whose tiles are fetched from URLs; TileOverlay hands the URLs to the map.
 */
public abstract class UrlTileProvider implements TileProvider
{
    public abstract URL getTileUrl(int x, int y, int zoom);

    @Override
    public final Tile getTile(int x, int y, int zoom)
    {
        return NO_TILE;
    }
}
