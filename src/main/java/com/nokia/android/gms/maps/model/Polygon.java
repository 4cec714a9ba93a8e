/*
 * Keeps a filled polygon on a HERE map in step with a PolygonOptions record, so callers can read
 * and change its shape and style. addPolygon copies m_options into m_polygonOptions and posts an
 * event to the shared MapEventQueue. That event builds the native MapPolygon from the points and
 * holes and adds it to the map. Each style setter updates m_polygonOptions at once and, if a
 * native polygon exists, posts an event that copies the stored value onto it; setPoints and
 * setHoles post a full rebuild instead. Getters read only m_polygonOptions, so addPolygon must run
 * before any getter or setter, and m_mapView and m_options must be set before addPolygon.
 */
package com.nokia.android.gms.maps.model;

import com.here.android.common.GeoCoordinate;
import com.here.android.common.GeoPolygon;
import com.here.android.mapping.MapFactory;
import com.here.android.mapping.MapObject;
import com.here.android.mapping.MapOverlayType;
import com.here.android.mapping.MapPolygon;
import com.here.android.mapping.MapView;
import com.here.android.restricted.mapping.Map;

import java.util.ArrayList;
import java.util.List;

public
class Polygon
{
    /**
     * Native map object; null before the first queued build runs, after removal, and after
     * collectMapObjectsForClear hands it off. Setters check it to decide whether to post an
     * update.
     */
    private MapPolygon m_mapPolygon;
    
    protected MapView m_mapView = null;

    /**
     * Options supplied from outside; read only once, when addPolygon copies them.
     */
    protected PolygonOptions m_options;
    
    /**
     * Working copy that all getters and setters read and write; it holds the latest requested
     * state even while the native object is still waiting on the queue.
     */
    private PolygonOptions m_polygonOptions;
    
    private MapEventQueue m_queue = MapEventQueue.getInstance();
    
    /**
     * Converts each LatLng into a GeoCoordinate in order and wraps them in one GeoPolygon. Returns
     * null for a null or empty list, and also when a conversion or the factory call throws, since
     * the exception is caught here.
     */
    private GeoPolygon createGeoPolygon(List<LatLng> points)
    {
        GeoPolygon geoPolygon = null;
        
        if (points != null && points.size() > 0) {
            try {
                int pointsNum = points.size();
                List<GeoCoordinate> pointsList = new ArrayList<GeoCoordinate>(pointsNum);
                for (int i = 0; i < pointsNum; ++i) {
                    LatLng point = points.get(i);
                    pointsList.add(MapFactory.createGeoCoordinate(point.latitude,
                                                                  point.longitude));
                }
                geoPolygon = MapFactory.createGeoPolygon(pointsList);
            } catch (Exception e) {
            }
        }
        
        return geoPolygon;
    }
    
    /**
     * Builds one GeoPolygon per hole, keeping hole order; null or empty holes are skipped, so
     * three holes with the middle one empty give a list of two. Returns an empty list, not null,
     * for null or empty input.
     */
    private List<GeoPolygon> createGeoPolygonHoles(List<List<LatLng>> holes)
    {
        List<GeoPolygon> holesList = new ArrayList<GeoPolygon>();
        
        if (holes != null && !holes.isEmpty()) {
            for (List<LatLng> holePoints : holes) {
                if (holePoints != null && !holePoints.isEmpty()) {
                    int pointsNum = holePoints.size();
                    List<GeoCoordinate> pointsList = new ArrayList<GeoCoordinate>(pointsNum);
                    for (int i = 0; i < pointsNum; ++i) {
                        LatLng point = holePoints.get(i);
                        pointsList.add(MapFactory.createGeoCoordinate(point.latitude,
                                                                      point.longitude));
                    }
                    GeoPolygon geoPolygonHole = MapFactory.createGeoPolygon(pointsList);
                    holesList.add(geoPolygonHole);
                }
            }
        }
        
        return holesList;
    }
    
    /**
     * Runs from queued events: it first drops any previous native polygon from the map, so a
     * rebuild leaves only one on screen, then builds a new one from the current options.
     */
    private void doAdd()
    {
        if (m_mapPolygon != null) {
            map().removeMapObject(m_mapPolygon);
            m_mapPolygon = null;
        }
        GeoPolygon geoPolygon = createGeoPolygon(m_polygonOptions.getPoints());
        List<GeoPolygon> geoPolygonHolesList = createGeoPolygonHoles(m_polygonOptions.getHoles());
        try {
            m_mapPolygon = MapFactory.createMapPolygon(geoPolygon, geoPolygonHolesList);
            m_mapPolygon.setOverlayType(MapOverlayType.ROAD_OVERLAY);
            // Replays each stored option through the public setters. Because m_mapPolygon is now
            // set, each setter posts its own event, so the styles reach the native object in later
            // queue events. The setters write the same values back, so m_polygonOptions is
            // unchanged.
            setFillColor(m_polygonOptions.getFillColor());
            setStrokeColor(m_polygonOptions.getStrokeColor());
            setGeodesic(m_polygonOptions.isGeodesic());
            setStrokeWidth(m_polygonOptions.getStrokeWidth());
            setZIndex(m_polygonOptions.getZIndex());
            setVisible(m_polygonOptions.isVisible());
            map().addMapObject(m_mapPolygon);
        } catch (Exception e) {
            // On failure the partly built polygon is queued for removal; remove posts nothing if
            // m_mapPolygon was never assigned.
            remove();
        }
    }
    
    /**
     * The cast requires m_mapView.getMap() to return the restricted Map type; any other type
     * throws ClassCastException.
     */
    private Map map()
    {
        return (Map) m_mapView.getMap();
    }

    public void addPolygon()
    {
        // Copy, so later edits to m_options by the caller don't reach this polygon; the copy's
        // inner hole lists are still shared with m_options.
        m_polygonOptions = new PolygonOptions(m_options);
        m_queue.post(new MapEvent(m_mapView) {
            
            @Override
            public void run(Object arg, Map map)
            {
                doAdd();
            }
        });
    }
    
    /**
     * Appends the native polygon, if any, to the caller's list for batch removal and forgets it
     * here; later setters then change only the options and post nothing.
     */
    public void collectMapObjectsForClear(List<MapObject> mapObjects)
    {
        if (m_mapPolygon != null) {
            mapObjects.add(m_mapPolygon);
        }
        
        m_mapPolygon = null;
    }
    
    /**
     * Two polygons are equal when their options are equal, whether or not either is on the map.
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
        if (!(obj instanceof Polygon)) {
            return false;
        }
        Polygon other = (Polygon) obj;
        if (m_polygonOptions == null) {
            if (other.m_polygonOptions != null) {
                return false;
            }
        } else if (!m_polygonOptions.equals(other.m_polygonOptions)) {
            return false;
        }
        return true;
    }
    
    public int getFillColor()
    {
        return m_polygonOptions.getFillColor();
    }

    /**
     * New outer list, but each hole list inside it is the same object the options hold.
     */
    public List<List<LatLng>> getHoles()
    {
        return new ArrayList<List<LatLng>>(m_polygonOptions.getHoles());
    }

    /**
     * Derived from hashCode, which depends only on the option values, so the id follows the
     * current options and polygons with equal options report the same id.
     */
    public String getId()
    {
        return Integer.toString(hashCode());
    }

    public List<LatLng> getPoints()
    {
        return new ArrayList<LatLng>(m_polygonOptions.getPoints());
    }

    public int getStrokeColor()
    {
        return m_polygonOptions.getStrokeColor();
    }

    public float getStrokeWidth()
    {
        return m_polygonOptions.getStrokeWidth();
    }

    public float getZIndex()
    {
        return m_polygonOptions.getZIndex();
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((m_polygonOptions == null) ? 0 : m_polygonOptions.hashCode());
        return result;
    }

    public boolean isGeodesic()
    {
        return m_polygonOptions.isGeodesic();
    }
    
    public boolean isVisible()
    {
        return m_polygonOptions.isVisible();
    }
    
    /**
     * Removal is deferred to the queue and posted only when a native polygon exists at call time.
     */
    public void remove()
    {
        if (m_mapPolygon != null) {
            m_queue.post(new MapEvent(m_mapView) {
                
                @Override
                public void run(Object arg, Map map)
                {
                    removePolygon();
                }
            });
        }
    }
    
    /**
     * Called from the event queued by remove; takes the native polygon off the map and clears the
     * reference so setters stop posting updates.
     */
    public void removePolygon()
    {
        map().removeMapObject(m_mapPolygon);
        m_mapPolygon = null;
    }
    
    public void setFillColor(int color)
    {
        m_polygonOptions.fillColor(color);
        if (m_mapPolygon != null) {
            m_queue.post(new MapEvent(m_mapView) {
                @Override
                public void run(Object arg, Map map)
                {
                    // Checked again because the object may have been removed or replaced between
                    // posting and running. The value is read from the options at run time, so if
                    // several events are queued the latest setting wins.
                    if (m_mapPolygon != null) {
                        m_mapPolygon.setFillColor(m_polygonOptions.getFillColor());
                    }
                }
            });
        }
    }

    public void setGeodesic(boolean isGeodesic)
    {
        m_polygonOptions.geodesic(isGeodesic);
        if (m_mapPolygon != null) {
            m_queue.post(new MapEvent(m_mapView) {
                
                @Override
                public void run(Object arg, Map map)
                {
                    if (m_mapPolygon != null) {
                        m_mapPolygon.setGeodesicEnabled(m_polygonOptions.isGeodesic());
                    }
                }
            });
        }
    }

    /**
     * Replaces all holes: null clears them, and addHole drops each empty hole. The rebuild is
     * posted even when no native polygon exists yet.
     */
    public void setHoles(List<? extends List<LatLng>> holes)
    {
        m_polygonOptions.clearHoles();
        
        if (holes != null) {
            for (List<LatLng> holePoints : holes) {
                m_polygonOptions.addHole(holePoints);
            }
        }
        
        m_queue.post(new MapEvent(m_mapView) {
            
            @Override
            public void run(Object arg, Map map)
            {
                doAdd();
            }
        });
    }

    /**
     * Replaces the outline, then queues a full rebuild, because the native shape is built only
     * from the points at creation.
     */
    public void setPoints(List<LatLng> points)
    {
        m_polygonOptions.clearPoints();
        
        if (points != null) {
            m_polygonOptions.addAll(points);
        }
        
        m_queue.post(new MapEvent(m_mapView) {
            
            @Override
            public void run(Object arg, Map map)
            {
                doAdd();
            }
        });
    }

    public void setStrokeColor(int color)
    {
        m_polygonOptions.strokeColor(color);
        if (m_mapPolygon != null) {
            m_queue.post(new MapEvent(m_mapView) {
                @Override
                public void run(Object arg, Map map)
                {
                    if (m_mapPolygon != null) {
                        m_mapPolygon.setLineColor(m_polygonOptions.getStrokeColor());
                    }
                }
            });
        }
    }

    public void setStrokeWidth(float width)
    {
        m_polygonOptions.strokeWidth(width);
        if (m_mapPolygon != null) {
            m_queue.post(new MapEvent(m_mapView) {
                @Override
                public void run(Object arg, Map map)
                {
                    if (m_mapPolygon != null) {
                        // The native width is an int, so the fraction is dropped: 10.7 becomes 10.
                        m_mapPolygon.setLineWidth((int) m_polygonOptions.getStrokeWidth());
                    }
                }
            });
        }
    }

    public void setVisible(boolean isVisible)
    {
        m_polygonOptions.visible(isVisible);
        if (m_mapPolygon != null) {
            m_queue.post(new MapEvent(m_mapView) {
                
                @Override
                public void run(Object arg, Map map)
                {
                    if (m_mapPolygon != null) {
                        m_mapPolygon.setVisible(m_polygonOptions.isVisible());
                    }
                }
            });
        }
    }
    
    public void setZIndex(float zIndex)
    {
        m_polygonOptions.zIndex(zIndex);
        if (m_mapPolygon != null) {
            m_queue.post(new MapEvent(m_mapView) {
                
                @Override
                public void run(Object arg, Map map)
                {
                    if (m_mapPolygon != null) {
                        // The float z-index is scaled to an int that keeps three decimals: 1.25
                        // becomes 1250, and 0.0004 becomes 0.
                        m_mapPolygon.setZIndex((int) (m_polygonOptions.getZIndex() * 1000f));
                    }
                }
            });
        }
    }
}
