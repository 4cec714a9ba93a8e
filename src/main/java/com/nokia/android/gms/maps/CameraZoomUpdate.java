/*
 * Changes the zoom level in one of four ways: by an amount, in or out by one step, or to an
 * absolute level. update first computes the new level from the MapView's cached options camera and
 * stores it back. It then posts a MapEvent, gated by MapHasSizeCondition, that computes the level
 * again from the live map's zoom and applies it. Both paths clamp with clampZoom, but each starts
 * from its own current zoom, the cached one or the live one.
 */
package com.nokia.android.gms.maps;

import android.graphics.Point;
import android.graphics.PointF;

import com.here.android.mapping.MapAnimation;
import com.here.android.restricted.mapping.Map;
import com.nokia.android.gms.maps.model.CameraPosition;
import com.nokia.android.gms.maps.model.MapEvent;
import com.nokia.android.gms.maps.model.MapEventQueue;

final class CameraZoomUpdate extends CameraUpdate
{
    public CameraZoomUpdate(ZoomUpdateType updateType)
    {
        m_updateType = updateType;
    }

    public CameraZoomUpdate(ZoomUpdateType updateType , float value)
    {
        this(updateType);
        // For IN and OUT m_value stays 0 and is not read.
        m_value = value;
    }

    public CameraZoomUpdate(float value , Point focus)
    {
        this(ZoomUpdateType.BY, value);
        m_focus = focus;
    }

    private void cacheChanges(MapView mapView)
    {
        GoogleMapOptions options = mapView.getMapOptions();
        final CameraPosition position = options.getCamera();
        double zoom = (double)position.zoom;

        // For example, a cached zoom of 5 becomes clampZoom(6) for IN, clampZoom(4) for OUT,
        // clampZoom(2.5) for BY with -2.5, and clampZoom(m_value) for TO.
        switch (m_updateType)
        {
            case BY:
                zoom = clampZoom(zoom + m_value);
                break;
            case IN:
                zoom = clampZoom(zoom + IN_STEP);
                break;
            case OUT:
                zoom = clampZoom(zoom - OUT_STEP);
                break;
            case TO:
                zoom = clampZoom(m_value);
                break;
            default:
                break;
        }

        // Only the zoom is replaced; the target, bearing and tilt of the cached camera carry over.
        options.camera(CameraPosition.builder(options.getCamera()).zoom((float)zoom).build());
        mapView.setMapOptions(options);
    }

    private void doUpdate(Object ownerView, Map map)
    {
        switch (m_updateType)
        {
            case BY:
            {
                // The step is applied to the live map's zoom level, not to the cached value
                // computed in cacheChanges.
                double zoomLevel = clampZoom(map.getZoomLevel()+ m_value);
                if (m_focus == null)
                {
                    map.setZoomLevel(zoomLevel, m_animation);
                }
                else
                {
                    // The integer focus Point is copied into a PointF and passed as the zoom's
                    // focus point.
                    map.setZoomLevel(zoomLevel, new PointF(m_focus.x, m_focus.y),m_animation);
                }
            }
            break;
            case IN:
                map.setZoomLevel(clampZoom(map.getZoomLevel() + IN_STEP), m_animation);
                break;
            case OUT:
                map.setZoomLevel(clampZoom(map.getZoomLevel() - OUT_STEP), m_animation);
                break;
            case TO:
                map.setZoomLevel(clampZoom(m_value), m_animation);
                break;
            default:
                break;
        }

    }

    @Override
    public void update(MapView mapView, boolean animate)
    {
        if (animate)
        {
            // Each call sets the animation used by this update.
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
        }, new MapHasSizeCondition(mapView));
    }

    public enum ZoomUpdateType
    {
        IN,
        OUT,
        TO,
        BY
    }

    public class MapHasSizeCondition implements MapEvent.Condition
    {
        final private MapView m_mapView;

        public MapHasSizeCondition(MapView mapView)
        {
            m_mapView = mapView;
        }

        @Override
        public boolean test()
        {
            if(m_mapView != null)
            {
                Map map = m_mapView.getMapImpl();
                if(map != null)
                {
                    // This is the same test as in CameraLatLngUpdate: a missing view or map, or a
                    // zero dimension, counts as not ready.
                    return map.getWidth() != 0 && map.getHeight() != 0;
                }
            }
            return false;
        }
    }

    private final static double IN_STEP = 1.0;
    private final static double OUT_STEP = 1.0;
    /**
     * Every constructor sets the type, so OUT here is only the field's initial value.
     */
    private ZoomUpdateType m_updateType = ZoomUpdateType.OUT;
    private MapAnimation m_animation = MapAnimation.NONE;
    private float m_value = 0;
    private Point m_focus = null;
}
