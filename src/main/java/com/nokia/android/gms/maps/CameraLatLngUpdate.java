/*
 * Moves the camera to a single point, optionally with a zoom, or fits a latitude/longitude box
 * into the view, optionally with an explicit width and height. update first writes the new target
 * and zoom into the MapView's GoogleMapOptions camera. It then posts a MapEvent to the shared
 * MapEventQueue, and the event's run calls doUpdate on the live map. The event carries a
 * MapHasSizeCondition, which reports true only once the map implementation exists and has non-zero
 * width and height. Only the single-point case is cached in the options; the box case acts on the
 * map alone.
 */
package com.nokia.android.gms.maps;

import com.here.android.common.GeoCoordinate;
import com.here.android.mapping.MapAnimation;
import com.here.android.mapping.MapFactory;
import com.here.android.restricted.mapping.Map;
import com.nokia.android.gms.maps.model.CameraPosition;
import com.nokia.android.gms.maps.model.LatLng;
import com.nokia.android.gms.maps.model.LatLngBounds;
import com.nokia.android.gms.maps.model.MapEvent;
import com.nokia.android.gms.maps.model.MapEventQueue;

final class CameraLatLngUpdate extends CameraUpdate
{
    public CameraLatLngUpdate(LatLng latLng)
    {
        m_latLng = latLng;
    }

    public CameraLatLngUpdate(LatLng latLng, float zoom)
    {
        this(latLng);
        // The zoom is clamped once here, so cacheChanges and doUpdate both use the clamped value;
        // the constructor without a zoom leaves m_zoom at NOT_DEFINED.
        m_zoom = (float)clampZoom(zoom);
    }

    public CameraLatLngUpdate(LatLngBounds latLngBounds, int padding)
    {
        m_latLngBounds = latLngBounds;
        m_padding = padding;
    }

    public CameraLatLngUpdate(LatLngBounds latLngBounds, int width, int height, int padding)
    {
        // Padding is stored by the two-argument bounds constructor; this one adds the size to fit
        // into instead of the map's own size.
        this(latLngBounds, padding);
        m_width = width;
        m_height = height;
    }

    private void cacheChanges(MapView mapView)
    {
        if (m_latLngBounds == null)
        {
            GoogleMapOptions options = mapView.getMapOptions();
            final CameraPosition position = options.getCamera();
            // With no zoom given, the cached camera's zoom is kept, so newLatLng changes only the
            // target.
            float zoom = (m_zoom == NOT_DEFINED) ? position.zoom : m_zoom;

            // The builder starts from the cached position, so bearing and tilt carry over
            // unchanged.
            options.camera(CameraPosition.builder(position).target(m_latLng).zoom(zoom).build());
            mapView.setMapOptions(options);
        }
    }

    private void doUpdate(Object ownerView, Map map, MapView mapView)
    {
        if (m_latLngBounds == null)
        {
            GeoCoordinate center = MapFactory.createGeoCoordinate(m_latLng.latitude,
                                                                  m_latLng.longitude);
            // When no zoom was given, -1.0 is passed in its place; the last two arguments are -1.0
            // as well.
            map.setCenter(center, m_animation,
                          (m_zoom == NOT_DEFINED) ? -1.0 : m_zoom,
                          -1.0f, -1.0f);
        }
        else
        {
            // The box corners are rebuilt as north-west and south-east: for southwest (10, 20) and
            // northeast (30, 40), topLeft is (30, 20) and bottomRight is (10, 40).
            GeoCoordinate topLeft = MapFactory.createGeoCoordinate(m_latLngBounds.northeast.latitude,
                                                                   m_latLngBounds.southwest.longitude);
            GeoCoordinate bottomRight = MapFactory.createGeoCoordinate(m_latLngBounds.southwest.latitude,
                                                                       m_latLngBounds.northeast.longitude);
            int width;
            int height;

            /* reset tilt before doing zoomTo() */
            map.setTilt(0.0f, m_animation);

            // The two-argument bounds constructor leaves both sizes unset, so the map's own size
            // is used; the four-argument one sets both.
            if ((m_width == NOT_DEFINED) && (m_height == NOT_DEFINED))
            {
                /* use the map size reduced by padding */
                width = map.getWidth() - 2*m_padding;
                // Padding is taken off each side, for example a 1080 by 1920 map with padding 40
                // fits the box into 1000 by 1840.
                height = map.getHeight() - 2*m_padding;
                map.zoomTo(MapFactory.createGeoBoundingBox(topLeft, bottomRight),
                           width, height, m_animation, 0.0f);
            }
            else
            {
                /* use the given width and height reduced by padding */
                width = m_width - 2*m_padding;
                height = m_height - 2*m_padding;
                map.zoomTo(MapFactory.createGeoBoundingBox(topLeft, bottomRight),
                           width, height, m_animation, 0.0f);
            }
        }
    }

    @Override
    public void update(MapView mapView, boolean animate)
    {
        if (animate)
        {
            // m_animation is set on every call, so each call animates only when asked to.
            m_animation = MapAnimation.BOW;
        }
        else
        {
            m_animation = MapAnimation.NONE;
        }

        cacheChanges(mapView);

        // doUpdate runs later on the map event path and reads this update's fields as they are at
        // that time.
        MapEventQueue.getInstance().post(new MapEvent(mapView.getMapViewInternalImpl()) {
            @Override
            public void run(Object ownerView, Map map) {
                doUpdate(ownerView, map, mapView);
            }
        }, new MapHasSizeCondition(mapView));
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
            // A missing view or map counts as not sized, so the test returns false instead of
            // throwing.
            if (m_mapView != null)
            {
                Map map = m_mapView.getMapImpl();
                if (map != null)
                {
                    /*
                     * If the map size is not zero, then it is considered to be initialized.
                     */
                    return (map.getWidth() != 0) && (map.getHeight() != 0);
                }
            }
            return false;
        }
    }

    /**
     * Shared sentinel for unset int and float fields, so a zoom of -1 means no zoom was given.
     */
    private static final int NOT_DEFINED = -1;
    private int m_padding = NOT_DEFINED;
    private int m_width = NOT_DEFINED;
    private int m_height = NOT_DEFINED;
    private float m_zoom = NOT_DEFINED;
    private MapAnimation m_animation = MapAnimation.NONE;
    private LatLng m_latLng;
    private LatLngBounds m_latLngBounds;
}
