/*
 * Keeps a line on a HERE map in step with a PolylineOptions record, working like Polygon but
 * without holes or fill. addPolyline copies m_options into m_polylineOptions and posts an event to
 * the shared MapEventQueue that builds the native MapPolyline and adds it to the map. Style
 * setters change m_polylineOptions at once and, when a native line exists, post an event that
 * copies the stored value onto it. setPoints posts a removal and rebuild instead. Getters and
 * setters need addPolyline to run first, since they read m_polylineOptions.
 */
package com.nokia.android.gms.maps.model;

import com.here.android.common.GeoCoordinate;
import com.here.android.common.GeoPolyline;
import com.here.android.mapping.MapFactory;
import com.here.android.mapping.MapObject;
import com.here.android.mapping.MapOverlayType;
import com.here.android.mapping.MapPolyline;
import com.here.android.mapping.MapView;
import com.here.android.restricted.mapping.Map;

import java.util.ArrayList;
import java.util.List;

public
class Polyline
{
    /**
     * Native line; null until the queued build runs, and again after removal or
     * collectMapObjectsForClear. Setters check it to decide whether to post.
     */
    private MapPolyline m_mapPolyline;
    
    protected MapView m_mapView = null;

    protected PolylineOptions m_options;
    
    /**
     * Working copy that all getters and setters read and write.
     */
    private PolylineOptions m_polylineOptions;
    
    private MapEventQueue m_queue = MapEventQueue.getInstance();
    
    /**
     * Converts each LatLng to a GeoCoordinate in order and wraps them in one GeoPolyline; returns
     * null for a null or empty list.
     */
    private GeoPolyline createGeoPolyline(List<LatLng> points)
    {
        GeoPolyline geoPolyline = null;
        
        if (points != null && !points.isEmpty()) {
            int pointsNum = points.size();
            List<GeoCoordinate> pointsList = new ArrayList<GeoCoordinate>(pointsNum);
            for (int i = 0; i < pointsNum; ++i) {
                LatLng point = points.get(i);
                pointsList.add(MapFactory.createGeoCoordinate(point.latitude, point.longitude));
            }
            geoPolyline = MapFactory.createGeoPolyline(pointsList);
        }
        
        return geoPolyline;
    }
    
    /**
     * Does not remove an existing native line first, so a rebuild path such as setPoints removes
     * it before calling here.
     */
    private void doAdd()
    {
        GeoPolyline geoPolyline = createGeoPolyline(m_polylineOptions.getPoints());
        try {
            m_mapPolyline = MapFactory.createMapPolyline(geoPolyline);
            m_mapPolyline.setOverlayType(MapOverlayType.ROAD_OVERLAY);
            // Replays the stored options through the setters. With m_mapPolyline now set, each
            // posts its own event, so the style is applied in later queue events.
            setColor(m_polylineOptions.getColor());
            setGeodesic(m_polylineOptions.isGeodesic());
            setWidth(m_polylineOptions.getWidth());
            setZIndex(m_polylineOptions.getZIndex());
            setVisible(m_polylineOptions.isVisible());
            map().addMapObject(m_mapPolyline);
        } catch (Exception e) {
            // On failure, queues removal of whatever was built; nothing is posted if m_mapPolyline
            // was never assigned.
            remove();
        }
    }
    
    private Map map()
    {
        return (Map) m_mapView.getMap();
    }

    public void addPolyline()
    {
        // Copy, so later edits to m_options by the caller don't affect this line.
        m_polylineOptions = new PolylineOptions(m_options);
        m_queue.post(new MapEvent(m_mapView) {
            @Override
            public void run(Object arg, Map map)
            {
                doAdd();
            }
        });
    }
    
    /**
     * Moves the native line to the caller's list for batch removal; afterwards setters update only
     * the options.
     */
    public void collectMapObjectsForClear(List<MapObject> mapObjects)
    {
        if (m_mapPolyline != null) {
            mapObjects.add(m_mapPolyline);
        }
        
        m_mapPolyline = null;
    }
    
    /**
     * Equality and hashCode rest only on the options, so getId is the same for lines with equal
     * options and changes when an option changes.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof Polyline)) {
            return false;
        }
        Polyline other = (Polyline) obj;
        if (m_polylineOptions == null) {
            if (other.m_polylineOptions != null) {
                return false;
            }
        } else if (!m_polylineOptions.equals(other.m_polylineOptions)) {
            return false;
        }
        return true;
    }
    
    public int getColor()
    {
        return m_polylineOptions.getColor();
    }

    public String getId()
    {
        return Integer.toString(hashCode());
    }

    public List<LatLng> getPoints()
    {
        return new ArrayList<LatLng>(m_polylineOptions.getPoints());
    }

    public float getWidth()
    {
        return m_polylineOptions.getWidth();
    }

    public float getZIndex()
    {
        return m_polylineOptions.getZIndex();
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((m_polylineOptions == null) ? 0 : m_polylineOptions.hashCode());
        return result;
    }
    
    public boolean isGeodesic()
    {
        return m_polylineOptions.isGeodesic();
    }

    public boolean isVisible()
    {
        return m_polylineOptions.isVisible();
    }

    /**
     * Deferred to the queue; posted only if a native line exists at call time.
     */
    public void remove()
    {
        if (m_mapPolyline != null) {
            m_queue.post(new MapEvent(m_mapView) {
                
                @Override
                public void run(Object arg, Map map)
                {
                    removePolyline();
                }
            });
        }
    }

    public void removePolyline()
    {
        map().removeMapObject(m_mapPolyline);
        m_mapPolyline = null;
    }

    public void setColor(int color)
    {
        m_polylineOptions.color(color);
        if (m_mapPolyline != null) {
            m_queue.post(new MapEvent(m_mapView) {
                
                @Override
                public void run(Object arg, Map map)
                {
                    // Checked again at run time, since the line may have been removed between
                    // posting and running. The option is read then, so the latest value wins.
                    if (m_mapPolyline != null) {
                        m_mapPolyline.setLineColor(m_polylineOptions.getColor());
                    }
                }
            });
        }
    }

    public void setGeodesic(boolean isGeodesic)
    {
        m_polylineOptions.geodesic(isGeodesic);
        if (m_mapPolyline != null) {
            m_queue.post(new MapEvent(m_mapView) {
                @Override
                public void run(Object arg, Map map)
                {
                    if (m_mapPolyline != null) {
                        m_mapPolyline.setGeodesicEnabled(m_polylineOptions.isGeodesic());
                    }
                }
            });
        }
    }

    /**
     * Replaces the points, and null leaves the list empty. The queued event drops the old native
     * line before calling doAdd, because doAdd does not remove it.
     */
    public void setPoints(List<LatLng> points)
    {
        m_polylineOptions.clearPoints();
        
        if (points != null) {
            m_polylineOptions.addAll(points);
        }
        
        m_queue.post(new MapEvent(m_mapView) {
            @Override
            public void run(Object arg, Map map)
            {
                if (m_mapPolyline != null) {
                    map().removeMapObject(m_mapPolyline);
                    m_mapPolyline = null;
                }
                doAdd();
            }
        });
    }

    public void setVisible(boolean isVisible)
    {
        m_polylineOptions.visible(isVisible);
        if (m_mapPolyline != null) {
            m_queue.post(new MapEvent(m_mapView) {
                @Override
                public void run(Object arg, Map map)
                {
                    if (m_mapPolyline != null) {
                        m_mapPolyline.setVisible(m_polylineOptions.isVisible());
                    }
                }
            });
        }
    }

    public void setWidth(float width)
    {
        m_polylineOptions.width(width);
        if (m_mapPolyline != null) {
            m_queue.post(new MapEvent(m_mapView) {
                @Override
                public void run(Object arg, Map map)
                {
                    if (m_mapPolyline != null) {
                        // The native width is an int, so the fraction is dropped: 4.9 becomes 4.
                        m_mapPolyline.setLineWidth((int) m_polylineOptions.getWidth());
                    }
                }
            });
        }
    }

    public void setZIndex(float zIndex)
    {
        m_polylineOptions.zIndex(zIndex);
        if (m_mapPolyline != null) {
            m_queue.post(new MapEvent(m_mapView) {
                
                @Override
                public void run(Object arg, Map map)
                {
                    if (m_mapPolyline != null) {
                        // Scales to an int that keeps three decimals: 2.5 becomes 2500.
                        m_mapPolyline.setZIndex((int) (m_polylineOptions.getZIndex() * 1000.0f));
                    }
                }
            });
        }
    }
}
