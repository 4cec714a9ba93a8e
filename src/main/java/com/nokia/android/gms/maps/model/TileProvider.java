package com.nokia.android.gms.maps.model;

/**
 * Supplies the tiles of a tile overlay. NO_TILE means there is no tile at that place.
 */
public interface TileProvider
{
    Tile NO_TILE = new Tile(-1, -1, null);

    Tile getTile(int x, int y, int zoom);
}
