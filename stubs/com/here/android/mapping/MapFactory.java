// Stand-in for the HERE maps SDK (com.here.android.mapping.MapFactory): the map engine is not available (initFactory reports
// DEVICE_NOT_SUPPORTED), no map objects are made; coordinates and boxes are plain values.
package com.here.android.mapping;

import android.content.Context;
import com.here.android.common.GeoBoundingBox;
import com.here.android.common.GeoCoordinate;
import com.here.android.common.GeoPolygon;
import com.here.android.common.GeoPolyline;
import com.here.android.common.GeoPosition;
import com.here.android.common.Image;
import com.here.android.common.PositioningManager;
import java.util.List;

public final class MapFactory {
    public static void initFactory(Context context, FactoryInitListener listener) {
        listener.onFactoryInitializationCompleted(InitError.DEVICE_NOT_SUPPORTED);
    }

    public static MapEngine getMapEngine() { return null; }
    public static PositioningManager getPositioningManager() { return null; }

    public static GeoCoordinate createGeoCoordinate(double lat, double lng) {
        return new GeoCoordinate() {
            public double getLatitude() { return lat; }
            public double getLongitude() { return lng; }
            public double getAltitude() { return 0; }

            public double distanceTo(GeoCoordinate o) {
                double p1 = Math.toRadians(lat), p2 = Math.toRadians(o.getLatitude());
                double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                    + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(o.getLongitude() - lng) / 2), 2);
                return 2 * 6371000.0 * Math.asin(Math.sqrt(a));
            }
        };
    }

    public static GeoBoundingBox createGeoBoundingBox(GeoCoordinate topLeft, GeoCoordinate bottomRight) {
        return new GeoBoundingBox() {
            public GeoCoordinate getTopLeft() { return topLeft; }
            public GeoCoordinate getBottomRight() { return bottomRight; }

            public GeoCoordinate getCenter() {
                return createGeoCoordinate((topLeft.getLatitude() + bottomRight.getLatitude()) / 2,
                    (topLeft.getLongitude() + bottomRight.getLongitude()) / 2);
            }

            public double getWidth() { return bottomRight.getLongitude() - topLeft.getLongitude(); }

            public boolean contains(GeoCoordinate p) {
                return p.getLatitude() <= topLeft.getLatitude() && p.getLatitude() >= bottomRight.getLatitude()
                    && p.getLongitude() >= topLeft.getLongitude() && p.getLongitude() <= bottomRight.getLongitude();
            }
        };
    }

    public static GeoPosition createGeoPosition(GeoCoordinate coordinate) { return null; }
    public static GeoPolygon createGeoPolygon(List<GeoCoordinate> points) { return null; }
    public static GeoPolyline createGeoPolyline(List<GeoCoordinate> points) { return null; }
    public static Image createImage() { return null; }
    public static LocalMesh createLocalMesh() { return null; }
    public static MapLocalModel createMapLocalModel() { return null; }
    public static MapCircle createMapCircle(double radius, GeoCoordinate center) { return null; }
    public static MapMarker createMapMarker() { return null; }
    public static MapMarker createMapMarker(float hue) { return null; }
    public static MapMarker createMapMarker(GeoCoordinate coordinate, Image icon) { return null; }
    public static MapPolygon createMapPolygon(GeoPolygon polygon, List<GeoPolygon> holes) { return null; }
    public static MapPolyline createMapPolyline(GeoPolyline polyline) { return null; }
}
