/*
 * Mirrors a circle overlay onto a native MapCircle on the map view. m_options holds the current
 * properties and answers every getter. Each setter updates m_options at once and then posts a
 * MapEvent to the shared MapEventQueue, and that event later applies the same value to m_circle
 * through a matching do* method. addCircle posts the creation of the native circle, remove posts
 * its removal, and collectMapObjectsForClear hands it over for removal in bulk.
 */
package com.nokia.android.gms.maps.model;

import com.here.android.common.GeoCoordinate;
import com.here.android.mapping.MapCircle;
import com.here.android.mapping.MapFactory;
import com.here.android.mapping.MapObject;
import com.here.android.mapping.MapOverlayType;
import com.here.android.mapping.MapView;
import com.here.android.restricted.mapping.Map;

import java.util.List;

import unnamed.Checks;

public class Circle {

    /**
     * Shared queue that carries every native map change; setters never touch the map object
     * themselves.
     */
    private final MapEventQueue mQueue;
    /**
     * m_mapView and m_options must be assigned before any other method is used, because the
     * constructor only fetches the queue.
     */
    protected MapView m_mapView;
    protected CircleOptions m_options;
    /**
     * The native circle is created by doAddCircle; it is null before that runs and again after
     * collectMapObjectsForClear.
     */
    private MapCircle m_circle;

    public Circle() {

        mQueue = MapEventQueue.getInstance();
    }

    private void doAddCircle() {

        // Reads m_options when the event runs, not when addCircle was called. Stroke width and
        // z-index are cast to int, so they are truncated: a width of 2.9 becomes 2.
        LatLng center = m_options.getCenter();
        GeoCoordinate geocenter = MapFactory.createGeoCoordinate(center.latitude, center.longitude);
        m_circle = MapFactory.createMapCircle(m_options.getRadius(), geocenter);
        m_circle.setOverlayType(MapOverlayType.ROAD_OVERLAY);
        m_circle.setFillColor(m_options.getFillColor());
        m_circle.setLineColor(m_options.getStrokeColor());
        m_circle.setLineWidth((int) m_options.getStrokeWidth());
        m_circle.setZIndex((int) m_options.getZIndex());
        // The circle is added to the map first, and only then is its visibility applied.
        map().addMapObject(m_circle);
        m_circle.setVisible(m_options.isVisible());
    }

    private void doSetCenter(LatLng val) {

        // Each do* method dereferences m_circle, so it must run only after doAddCircle has created
        // the native circle.
        m_circle.setCenter(MapFactory.createGeoCoordinate(val.latitude, val.longitude));
    }

    private void doSetFillColor(int val) {

        m_circle.setFillColor(val);
    }

    private void doSetRadius(double val) {

        m_circle.setRadius(val);
    }

    private void doSetStrokeColor(int val) {

        m_circle.setLineColor(val);
    }

    private void doSetStrokeWidth(float val) {

        m_circle.setLineWidth((int) val);
    }

    private void doSetVisible(boolean val) {

        m_circle.setVisible(val);
    }

    private void doSetZIndex(float val) {

        m_circle.setZIndex((int) val);
    }

    private Map map() {

        return (Map) m_mapView.getMap();
    }

    public void addCircle() {

        // doAddCircle runs only when the queue processes this event, not during this call.
        MapEvent task = new MapEvent(m_mapView) {

            @Override
            public void run(Object data, Map map) {

                doAddCircle();
            }
        };
        mQueue.post(task);
    }

    public void collectMapObjectsForClear(List<MapObject> mapObjects) {

        // Hands the native circle to the caller's list for batch removal and then forgets it, so a
        // later addCircle builds a fresh one.
        if (m_circle != null) {
            mapObjects.add(m_circle);
        }
        m_circle = null;
    }

    @Override
    public boolean equals(Object other) {

        if (!(other instanceof Circle))
            return false;
        Circle that = (Circle) other;

        // Equality compares center, radius, fill color, stroke color and stroke width; z-index and
        // visibility are ignored, so circles that differ only in those compare equal.
        return that.getCenter().equals(this.getCenter()) && that.getRadius() == this.getRadius() && that.getFillColor() == this.getFillColor() && that.getStrokeColor() == this.getStrokeColor() && that.getStrokeWidth() == this.getStrokeWidth();
    }

    public LatLng getCenter() {

        return m_options.getCenter();
    }

    public int getFillColor() {

        return m_options.getFillColor();
    }

    public String getId() {

        // The id is the decimal form of hashCode, so circles with equal properties report the same
        // id.
        final int hash = this.hashCode();
        return Integer.toString(hash);
    }

    public double getRadius() {

        return m_options.getRadius();
    }

    public int getStrokeColor() {

        return m_options.getStrokeColor();
    }

    public float getStrokeWidth() {

        return m_options.getStrokeWidth();
    }

    public float getZIndex() {

        return m_options.getZIndex();
    }

    @Override
    public int hashCode() {

        // Folds the radius bits the way Double.hashCode does, then mixes in the fields that equals
        // compares. The stroke width is truncated first, so widths 2.2 and 2.9 hash alike; that
        // stays consistent with equals.
        long r = Double.doubleToLongBits(getRadius());
        int result = 3813 + (int) (r ^ (r >>> 32));
        result = result * 31 + this.getStrokeColor();
        result = result * 31 + (int) this.getStrokeWidth();
        result = result * 31 + this.getFillColor();
        result = result * 31 + (this.getCenter()).hashCode();
        return result;
    }

    public boolean isVisible() {

        return m_options.isVisible();
    }

    public void remove() {

        // Removal is deferred through the queue. removeCircle, by contrast, acts at once and
        // leaves m_circle set.
        MapEvent task = new MapEvent(m_mapView) {

            @Override
            public void run(Object data, Map map) {

                removeCircle();
            }
        };
        mQueue.post(task);
    }

    public void removeCircle() {

        map().removeMapObject(m_circle);
    }

    public void setCenter(LatLng val) {

        // A null center is rejected before the options change, so the stored state is not altered.
        if (val == null) {
            throw new NullPointerException();
        }
        // The options are updated immediately, so getters report the new value at once; the native
        // circle catches up when the posted event runs.
        m_options.center(val);
        MapEvent task = new MapEvent(m_mapView, val) {

            @Override
            public void run(Object data, Map map) {

                // The payload is the autoboxed argument, and run casts it back to the same wrapper
                // type; the two must change together or the cast throws ClassCastException.
                doSetCenter((LatLng) data);
            }
        };
        mQueue.post(task);
    }

    public void setFillColor(int val) {

        m_options.fillColor(val);
        MapEvent task = new MapEvent(m_mapView, val) {

            @Override
            public void run(Object data, Map map) {

                doSetFillColor((Integer) data);
            }
        };
        mQueue.post(task);
    }

    public void setRadius(double val) {

        // A negative radius is reported through Checks.negativeValue. If that call returns,
        // neither the options nor the map change.
        if (val < 0.0) {
            Checks.negativeValue();
            return;
        }
        m_options.radius(val);
        MapEvent task = new MapEvent(m_mapView, val) {

            @Override
            public void run(Object data, Map map) {

                doSetRadius((Double) data);
            }
        };
        mQueue.post(task);
    }

    public void setStrokeColor(int val) {

        m_options.strokeColor(val);
        MapEvent task = new MapEvent(m_mapView, val) {

            @Override
            public void run(Object data, Map map) {

                doSetStrokeColor((Integer) data);
            }
        };
        mQueue.post(task);
    }

    public void setStrokeWidth(float val) {

        // This is the same negative-value guard as in setRadius; a width of zero is accepted.
        if (val < 0.0f) {
            Checks.negativeValue();
            return;
        }
        m_options.strokeWidth(val);
        MapEvent task = new MapEvent(m_mapView, val) {

            @Override
            public void run(Object data, Map map) {

                doSetStrokeWidth((Float) data);
            }
        };
        mQueue.post(task);
    }

    public void setVisible(boolean val) {

        m_options.visible(val);
        MapEvent task = new MapEvent(m_mapView, val) {

            @Override
            public void run(Object data, Map map) {

                doSetVisible((Boolean) data);
            }
        };
        mQueue.post(task);
    }

    public void setZIndex(float val) {

        m_options.zIndex(val);
        MapEvent task = new MapEvent(m_mapView, val) {

            @Override
            public void run(Object data, Map map) {

                doSetZIndex((Float) data);
            }
        };
        mQueue.post(task);
    }
}
