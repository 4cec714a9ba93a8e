/*
 * Turns a tile provider into a raster tile source on a map view. Adding, removing, showing,
 * re-ordering and cache clearing are posted to the shared MapEvent queue, so the do-prefixed
 * methods run later against the map. m_option holds the settings and is read when those events
 * run, so each setter updates it first and then posts the refresh. m_source is set by
 * doAddTileOverlay and cleared by removeTileOverlay, and the do methods do nothing while it is
 * null. This class never assigns m_mapView or m_option, so both must be set before any method that
 * reads them.
 */
package com.nokia.android.gms.maps.model;

import com.here.android.mapping.MapOverlayType;
import com.here.android.mapping.MapView;
import com.here.android.restricted.mapping.Map;
import com.here.android.restricted.mapping.MapRasterTileSource;
import com.here.android.restricted.mapping.UrlMapRasterTileSourceBase;

import java.net.URL;

/**
 * A tile overlay on the map.
 *
 */
public class TileOverlay {
    private MapEventQueue mQueue;
    protected MapRasterTileSource m_source = null;
    protected MapView m_mapView = null;
    protected TileOverlayOptions m_option = null;
    private String m_id;
    /**
     * Shared by all instances, so each new overlay takes the next number for its id: the first is
     * TileOverlay-0 and the second TileOverlay-1.
     */
    private static int count = 0;

    public TileOverlay() {
        m_id = "TileOverlay-" + count;
        count++;
        mQueue = MapEventQueue.getInstance();
    }

    /**
     * Clears the cache by removing the same source and adding it back after a 100 ms pause; an
     * interrupt during the pause is ignored and the source is still added back.
     */
    private void doClearTleCache() {
        if (m_source != null) {
            map().removeRasterTileSource(m_source);
            try {
                Thread.sleep(100);
            } catch (Exception e) {
            }
            map().addRasterTileSource(m_source);
        }
    }

    private Map map() {
        return (Map)m_mapView.getMap();
    }

    public void clearTileCache() {
        mQueue.post(new MapEvent(m_mapView) {
            public void run(Object mapTypeMaps, Map restrictedMap) {
                doClearTleCache();
            }
        });
    }

    private void doSetZIndex() {
        if (m_source != null) {
            // Scales the float zIndex to the integer z-order of the raster tile source.
            int actualzindex = (int)(m_option.getZIndex() * 1000);
            // Example: zIndex 1.5 gives 1500, and the cast truncates, so 0.0004 gives 0.
            m_source.setZIndex(actualzindex);
        }
    }

    private void doVisible() {
        if (m_source != null) {
            if (m_option.isVisible()) {
                // Visibility is applied over zoom levels 1 to 20 only.
                m_source.showAtZoomRange(1, 20);
            } else {
                m_source.hideAtZoomRange(1, 20);
            }
        }
    }

    /**
     * Uses the URL-based source when the provider is a UrlTileProvider, and otherwise a source
     * that asks the provider for tile bytes. The provider's toString becomes the cache prefix.
     * Z-index and visibility are set before the source is added to the map.
     */
    public void doAddTileOverlay() {
        if (UrlTileProvider.class.isInstance(m_option.getTileProvider())) {
            m_source = new HereUrlTileSource();
        } else {
            m_source = new HereTileSource();
        }
        String providerName = m_option.getTileProvider().toString();
        m_source.setCachePrefix(providerName);
        doSetZIndex();
        doVisible();

        m_source.setOverlayType(MapOverlayType.FOREGROUND_OVERLAY);
        map().addRasterTileSource(m_source);
    }

    public void addTileOverlay() {
        mQueue.post(new MapEvent(m_mapView) {
            @Override
            public void run(Object obj, Map map) {
                doAddTileOverlay();
            }

        });
    }

    @Override
    public boolean equals(Object object) {
        // Equality goes through hashCode, which is the hash of the id, so two overlays are equal
        // when their id strings hash the same.
        return object != null &&
                object instanceof TileOverlay &&
                hashCode() == ((TileOverlay)object).hashCode();
    }

    public boolean getFadeIn() {
        return m_option.getFadeIn();
    }

    public String getId() {
        return m_id;
    }

    public float getZIndex() {
        return m_option.getZIndex();
    }

    @Override
    public int hashCode() {
        return m_id.hashCode();
    }

    public boolean isVisible() {
        return m_option.isVisible();
    }

    /**
     * Removal happens only when the queue runs the event, not when this returns.
     */
    public void remove() {
        mQueue.post(new MapEvent(m_mapView) {
            public void run(Object mapTypeMaps, Map restrictedMap) {
                removeTileOverlay();
            }
        });
    }

    public void removeTileOverlay() {
        if (m_source != null) {
            // Remove RasterTileSource
            map().removeRasterTileSource(m_source);
            m_source = null;
        }
    }

    public void setFadeIn(boolean fadeIn) {
        m_option.fadeIn(fadeIn);
    }

    /**
     * The option changes at once, so isVisible reports the new value before the posted event
     * reaches the source.
     */
    public void setVisible(boolean visible) {
        m_option.visible(visible);
        mQueue.post(new MapEvent(m_mapView) {
            public void run(Object mapTypeMaps, Map restrictedMap) {
                doVisible();
            }
        });
    }

    public void setZIndex(float zIndex) {
        m_option.zIndex(zIndex);
        mQueue.post(new MapEvent(m_mapView) {
            public void run(Object mapTypeMaps, Map restrictedMap) {
                doSetZIndex();
            }
        });
    }

    /**
     * Tile source serving the tile data of the overlay's TileProvider.
     *
     */
    public class HereTileSource extends MapRasterTileSource {
        private HereTileSource() {
        }

        public byte[] getTile(int x, int y, int level) {
            byte[] buf = null;
            Tile tile = m_option.getTileProvider().getTile(x, y, level);
            // A null tile or NO_TILE gives null bytes.
            if (tile != null && tile != TileProvider.NO_TILE) {
                buf = tile.data;
            }
            return buf;
        }

        public boolean hasTile(int x, int y, int level) {
            // Reports a tile for every coordinate, so whether data exists is decided only by
            // getTile returning bytes or null.
            return true;
        }
    }

    /**
     * Tile source serving the tile URLs of the overlay's UrlTileProvider.
     *
     */
    public class HereUrlTileSource extends UrlMapRasterTileSourceBase {
        private HereUrlTileSource() {
        }

        public String getUrl(int x, int y, int level) {
            UrlTileProvider provider = (UrlTileProvider)m_option.getTileProvider();
            URL url = provider.getTileUrl(x, y, level);
            // A null URL from the provider gives null.
            return url != null ? url.toExternalForm() : null;
        }
    }
}
