// Stand-in for the HERE maps SDK (com.here.android.mapping.Map): the map interface; com.here.android.restricted.mapping.Map extends it.
package com.here.android.mapping;

import android.graphics.PointF;
import android.view.View;
import com.here.android.common.GeoBoundingBox;
import com.here.android.common.GeoCoordinate;
import java.util.List;

public interface Map {
    interface MapTransformListener {
        void onMapTransformStart();
        void onMapTransformEnd(MapState state);
    }

    interface InfoBubbleAdapter {
        View getInfoBubble(MapMarker marker);
        View getInfoBubbleContents(MapMarker marker);
    }

    int getWidth();
    int getHeight();
    GeoCoordinate getCenter();
    void setCenter(GeoCoordinate center, MapAnimation animation);
    void setCenter(GeoCoordinate center, MapAnimation animation, double zoom, float orientation, float tilt);
    GeoBoundingBox getBoundingBox();
    void zoomTo(GeoBoundingBox box, int width, int height, MapAnimation animation, float orientation);
    double getZoomLevel();
    double getMaxZoomLevel();
    void setZoomLevel(double level);
    void setZoomLevel(double level, MapAnimation animation);
    void setZoomLevel(double level, PointF pivot, MapAnimation animation);
    float getTilt();
    void setTilt(float tilt);
    void setTilt(float tilt, MapAnimation animation);
    void setOrientation(float orientation);
    float getOrientation();
    MapState getMapState();
    void setTransformCenter(PointF center);
    PointF geoToPixel(GeoCoordinate point);
    GeoCoordinate pixelToGeo(PointF point);
    String getMapScheme();
    void setMapScheme(String scheme);
    PositionIndicator getPositionIndicator();
    boolean addMapObject(MapObject object);
    boolean removeMapObject(MapObject object);
    boolean removeMapObjects(List<MapObject> objects);
    void addMapTransformListener(MapTransformListener listener);
    void removeMapTransformListener(MapTransformListener listener);
    void setInfoBubbleAdapter(InfoBubbleAdapter adapter);
    void getBitmapAsync(int width, int height, MapBitmapEventListener listener);
    boolean isTrafficInfoVisible();
    void setTrafficInfoVisible(boolean visible);
    boolean isLandmarksVisible();
    void setLandmarksVisible(boolean visible);
    boolean isExtrudedBuildingsVisible();
    void setExtrudedBuildingsVisible(boolean visible);
    boolean isStreetLevelCoverageVisible();
    void setStreetLevelCoverageVisible(boolean visible);
    boolean isVenueMapTilesVisible();
    void setVenueMapTilesVisible(boolean visible);
    int getVenueMapFloor();
    void setVenueMapFloor(int floor);
    void setVenueMapHiddenZoomRange(int min, int max);
}
