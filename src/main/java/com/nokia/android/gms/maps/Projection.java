/*
 * Converts between screen pixels and latitude/longitude, and describes the visible area, using the
 * map held by a map library view. The map is fetched from the view on every call, so results
 * follow the view's current state. When no map is available, lookups return null or a sentinel
 * point instead of throwing.
 */
package com.nokia.android.gms.maps;

import android.graphics.Point;
import android.graphics.PointF;

import com.here.android.common.GeoBoundingBox;
import com.here.android.common.GeoCoordinate;
import com.here.android.mapping.MapFactory;
import com.here.android.restricted.mapping.Map;
import com.nokia.android.gms.maps.model.LatLng;

public final class Projection {
    public Projection(com.here.android.mapping.MapView mapView) {
        m_mapView = mapView;
    }

    private Map map() {
        return (Map) m_mapView.getMap();
    }

    public LatLng fromScreenLocation(Point point) {
        GeoCoordinate geoCoordinate = null;

        if (map() != null)
            geoCoordinate = map().pixelToGeo(new PointF(point.x, point.y));
        else {
            return null;
        }

        // A pixel that yields no coordinate gives latitude 90, longitude 0 instead of null; null
        // is reserved for a missing map.
        if (geoCoordinate == null)
            return new LatLng(90d, 0d);
        else
            return new LatLng(geoCoordinate.getLatitude(), geoCoordinate.getLongitude());
    }

    public com.nokia.android.gms.maps.model.VisibleRegion getVisibleRegion() {
        if (map() == null) {
            return null;
        }
        GeoBoundingBox geoBox = map().getBoundingBox();
        GeoCoordinate topLeftCoordinate = geoBox.getTopLeft();
        GeoCoordinate bottomRightCoordinate = geoBox.getBottomRight();
        LatLng topLeft = new LatLng(topLeftCoordinate.getLatitude(), topLeftCoordinate.getLongitude());
        // The other two corners mix the box's coordinates, e.g. top-left (10, 20) and bottom-right
        // (5, 30) give top-right (10, 30) and bottom-left (5, 20).
        LatLng topRight = new LatLng(topLeftCoordinate.getLatitude(), bottomRightCoordinate.getLongitude());
        LatLng bottomRight = new LatLng(bottomRightCoordinate.getLatitude(), bottomRightCoordinate.getLongitude());
        LatLng bottomLeft = new LatLng(bottomRightCoordinate.getLatitude(), topLeftCoordinate.getLongitude());
        com.nokia.android.gms.maps.model.LatLngBounds.Builder boundsBuilder = com.nokia.android.gms.maps.model.LatLngBounds.builder();
        // Two opposite corners are enough to span the whole box.
        boundsBuilder.include(topRight).include(bottomLeft);

        // Corners are passed as bottom-left, bottom-right, top-left, top-right, followed by the
        // bounds.
        com.nokia.android.gms.maps.model.VisibleRegion visibleRegion = new com.nokia.android.gms.maps.model.VisibleRegion(bottomLeft, bottomRight,
                topLeft, topRight, boundsBuilder.build());
        return visibleRegion;
    }

    public Point toScreenLocation(LatLng latlng) {
        PointF pointf = null;
        if (map() != null) {
            pointf = map().geoToPixel(MapFactory.createGeoCoordinate(latlng.latitude, latlng.longitude));
        }
        // Both coordinates are set to Integer.MAX_VALUE when there is no map or no pixel could be
        // computed, so callers can detect the failure.
        if (pointf == null)
            return new Point(Integer.MAX_VALUE, Integer.MAX_VALUE);
        else
            return new Point((int) pointf.x, (int) pointf.y);
    }

    private com.here.android.mapping.MapView m_mapView;
}
