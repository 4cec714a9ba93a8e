/*
 * Sets the whole camera (target, zoom, bearing and tilt) from one CameraPosition. update stores
 * that position as the MapView's cached options camera. It then posts a MapEvent to the shared
 * queue, with no size condition, and the event applies the position to the live map through
 * setCenter.
 */
package com.nokia.android.gms.maps;

import com.here.android.common.GeoCoordinate;
import com.here.android.mapping.MapAnimation;
import com.here.android.mapping.MapFactory;
import com.here.android.restricted.mapping.Map;
import com.nokia.android.gms.maps.model.CameraPosition;
import com.nokia.android.gms.maps.model.LatLng;
import com.nokia.android.gms.maps.model.MapEvent;
import com.nokia.android.gms.maps.model.MapEventQueue;

import unnamed.Diagnostics;

final class CameraPositionUpdate extends CameraUpdate
{
    public CameraPositionUpdate(CameraPosition camera)
    {
        m_camera = camera;
    }

    private void cacheChanges(MapView mapView)
    {
        GoogleMapOptions options = mapView.getMapOptions();
        // The cached camera is replaced outright with the stored position.
        options.camera(m_camera);
        mapView.setMapOptions(options);
    }

    private void doUpdate(Map map)
    {
        LatLng latLng = m_camera.target;
        if (latLng != null) {
            GeoCoordinate center = MapFactory.createGeoCoordinate(latLng.latitude, latLng.longitude);

            // Only the zoom is clamped; bearing and tilt are passed through as given.
            map.setCenter(center, m_animation,
                          clampZoom(m_camera.zoom),
                          m_camera.bearing,
                          m_camera.tilt);
        }
        else
        {
            // With no target the map is left as it is, and only a log line is written.
            Diagnostics.log("null camera target");
        }
    }

    @Override
    public void update(MapView mapView, boolean animate)
    {
        if (animate)
        {
            m_animation = MapAnimation.BOW;
        }
        else
        {
            m_animation = MapAnimation.NONE;
        }

        cacheChanges(mapView);

        MapEventQueue.getInstance().post(new MapEvent(mapView.getMapViewInternalImpl()) {
            @Override
            public void run(Object ownerView, Map map) {
                doUpdate(map);
            }
        });
    }

    private MapAnimation m_animation = MapAnimation.NONE;
    private CameraPosition m_camera;
}
