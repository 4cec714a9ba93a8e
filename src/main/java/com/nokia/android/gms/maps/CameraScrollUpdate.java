/*
 * Pans the map by a pixel offset. update posts a MapEvent whose doUpdate finds the screen pixel of
 * the current center and adds the offset. It then converts that pixel back to a coordinate and
 * centers the map there. The cached options are not changed, because cacheChanges is empty.
 */
package com.nokia.android.gms.maps;

import android.graphics.PointF;

import com.here.android.common.GeoCoordinate;
import com.here.android.mapping.MapAnimation;
import com.here.android.restricted.mapping.Map;
import com.nokia.android.gms.maps.model.MapEvent;
import com.nokia.android.gms.maps.model.MapEventQueue;

final class CameraScrollUpdate extends CameraUpdate
{
    public CameraScrollUpdate(float xPixel, float yPixel)
    {
        m_xPixel = xPixel;
        m_yPixel = yPixel;
    }

    private void cacheChanges(MapView mapView) {}

    private void doUpdate(Object ownerView, Map map)
    {
        float tilt = map.getTilt();
        // Tilt is set to zero while converting and put back afterwards on both branches, so the
        // offset is measured on an untilted map.
        map.setTilt(0);
        PointF centerPixel = map.geoToPixel(map.getCenter());
        if (centerPixel != null)
        {
            // For example, a center pixel of (540, 960) scrolled by (100, -50) gives (640, 910).
            PointF pixel = new PointF(centerPixel.x + m_xPixel, centerPixel.y + m_yPixel);
            GeoCoordinate newCenter = map.pixelToGeo(pixel);
            map.setTilt(tilt);
            // If the pixel maps to no coordinate, the tilt is still restored but the center stays
            // where it was.
            if (newCenter != null)
            {
                map.setCenter(newCenter, m_animation);
            }
        }
        else
        {
            map.setTilt(tilt);
        }
    }

    @Override
    public void update(MapView mapView, boolean animate)
    {
        if (animate)
        {
            m_animation = MapAnimation.LINEAR;
        }
        else
        {
            m_animation = MapAnimation.NONE;
        }

        cacheChanges(mapView);

        MapEventQueue.getInstance().post(new MapEvent(mapView.getMapViewInternalImpl()) {
            @Override
            public void run(Object ownerView, Map map)
            {
                doUpdate(ownerView, map);
            }
        });
    }

    private MapAnimation m_animation = MapAnimation.NONE;
    private float m_xPixel;
    private float m_yPixel;
}
