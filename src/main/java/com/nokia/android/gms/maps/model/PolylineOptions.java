package com.nokia.android.gms.maps.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ArgChecks;
import unnamed.MiscUtils;

/**
 * Defines options for a Polyline. A Polyline is a list of points, where line segments are
 * drawn between consecutive points.
 *
 */

public final class PolylineOptions implements Parcelable {

    /**
     * The six fields below are the complete state. equals, hashCode and the parcel format each
     * cover all of them, so a new field has to be added to all three.
     */
    private int m_color;
    private boolean m_isGeodesic;
    private boolean m_isVisible;
    private List<LatLng> m_points;
    private float m_width;
    private float m_zIndex;

    /**
     * Creates a new PolylineOptions object with default parameters.
     */
    public PolylineOptions() {
        m_color = Color.BLACK;
        m_isGeodesic = false;
        m_isVisible = true;
        // A CopyOnWriteArrayList copies its backing array on every add. Iterators see a snapshot,
        // so the list can change during iteration without a ConcurrentModificationException.
        m_points = new CopyOnWriteArrayList<LatLng>();
        m_width = 10.0f;
        m_zIndex = 0.0f;
    }

    /**
     * Copy constructor.
     * @param options the option to be copied.
     */
    public PolylineOptions(PolylineOptions options) {
        m_color = options.m_color;
        m_isGeodesic = options.m_isGeodesic;
        m_isVisible = options.m_isVisible;
        // The copy gets its own list, so adding or clearing points on either object does not
        // affect the other. The LatLng elements themselves are shared references.
        m_points = new CopyOnWriteArrayList<LatLng>(options.m_points);
        m_width = options.m_width;
        m_zIndex = options.m_zIndex;
    }

    /**
     * The fields start at Java defaults here, with m_points null, and readFromParcel fills all of
     * them.
     */
    public PolylineOptions(Parcel p) {
        readFromParcel(p);
    }

    /**
     * Adds multiple points to this PolylineOptions  to build up the path.
     * @param points Array of points to add.
     * @return this object for fluent use.
     */
    public PolylineOptions add(LatLng...points) {
        // Each element goes through add(LatLng), so a null element takes that method's failure
        // path. Points before it stay added, and the loop ignores add's return value. A null array
        // returns null if ArgChecks.fail returns.
        PolylineOptions result;
        if (points != null) {
            for (LatLng p : points) {
                add(p);
            }
            result = this;
        } else {
            ArgChecks.fail("Points list is null");
            result = null;
        }
        return result;
    }

    /**
     * Adds a point to this PolylineOptions  to build up the path.
     * @param point to add.
     * @return this object for fluent use.
     */
    public PolylineOptions add(LatLng point) {
        // Points are appended in call order and duplicates are kept. A segment is drawn between
        // each pair of consecutive entries.
        PolylineOptions result;
        if (point != null) {
            m_points.add(point);
            result = this;
        } else {
            ArgChecks.fail("Point is null");
            result = null;
        }

        return result;
    }

    /**
     * Adds all of the points from a collection of points to this PolylineOptions
     * @param points List of points to add.
     * @return this object for fluent use.
     */
    public PolylineOptions addAll(Iterable<LatLng> points) {
        // This accepts any Iterable and goes through add(LatLng) for each element, with the same
        // null handling as the varargs form.
        PolylineOptions result;
        if (points != null) {
            for (LatLng p : points) {
                add(p);
            }
            result = this;
        } else {
            ArgChecks.fail("Points list is null");
            result = null;
        }
        return result;
    }

    /**
     * Remove all points.
     */
    public void clearPoints() {
        // The same list object is emptied rather than replaced, so a list obtained from getPoints
        // also becomes empty.
        m_points.clear();
    }

    /**
     * Sets the color of the polyline in the ARGB format, and defaults to black.
     * @param color Polyline color.
     * @return this object for fluent use.
     */
    public PolylineOptions color(int color) {
        m_color = color;
        return this;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof PolylineOptions)) {
            return false;
        }
        PolylineOptions rhs = (PolylineOptions)other;
        if (m_color != rhs.m_color) {
            return false;
        }
        if (m_isGeodesic != rhs.m_isGeodesic) {
            return false;
        }
        if (m_isVisible != rhs.m_isVisible) {
            return false;
        }
        if (m_points == null) {
            if (rhs.m_points != null) {
                return false;
            }
        } else if (!m_points.equals(rhs.m_points)) {
                return false;
            }
        if (Float.floatToIntBits(m_width) != Float.floatToIntBits(rhs.m_width)) {
            return false;
        }

        if (Float.floatToIntBits(m_zIndex) != Float.floatToIntBits(rhs.m_zIndex)) {
            return false;
        }
        return true;
    }

    /**
     * Sets whether the polyline should be drawn as a geodesic curve (that is, a curve of least
     * distance) or as a straight line on the Mercator projection. * By default, geodesic is false;
     * the line is drawn as a straight line on the Mercator projection.
     *
     * A geodesic curve represents the shortest distance between two points that are not
     * necessarily connected by a straight line. There is one important consequence for drawing such
     * curves on maps in a Mercator projection: a geodesic curve cannot be drawn simply by
     * interpolating each coordinate point linearly because the shortest distance between two points
     * between two different latitudes requires that the longitude be increased monotonically,
     * slowly at first, followed by more rapidly when close to the destination latitude, and then
     * slowly again, to match the longitude required to reach the destination. The result is a curve
     * in which the longitude is interpolated non-linearly, although each interpolated point - since
     * it lies on a straight, uninterrupted path between two points on a sphere - still lies on a
     * geodesic curve.
     *
     * @param geodesic whether the polyline should be drawn as a geodesic.
     * @return this object for fluent use.
     */
    public PolylineOptions geodesic(boolean geodesic) {
        m_isGeodesic = geodesic;
        return this;
    }

    /**
     * Gets the color of the polyline in the ARGB format, and defaults to black.
     *
     * @return the color
     */
    public int getColor() {
        return m_color;
    }

    /**
     * Gets the points of this PolylineOptions as a list of LatLng.
     *
     * @return the points.
     */
    public List<LatLng> getPoints() {
        // This returns the live list, not a copy, so changes made by the caller change this
        // object.
        return m_points;
    }

    /**
     * Gets the width of this polyline, in screen pixels.
     *
     * @return the width.
     */
    public float getWidth() {
        return m_width;
    }

    /**
     * Gets the zIndex of this polyline.
     *
     * @return the zIndex
     */
    public float getZIndex() {
        return m_zIndex;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + m_color;
        result = prime * result + (m_isGeodesic ? 1231 : 1237);
        result = prime * result + (m_isVisible ? 1231 : 1237);
        result = prime * result + ((m_points == null) ? 0 : m_points.hashCode());
        result = MiscUtils.hashFloat(m_width, prime * result, prime);
        result = result + Float.floatToIntBits(m_zIndex);
        return result;
    }

    /**
     * The read order must mirror writeToParcel exactly: color, geodesic, visible, count, typed
     * list, width, zIndex.
     */
    private void readFromParcel(Parcel p) {
        m_color = p.readInt();
        // Booleans travel as ints, and any value other than 1 reads as false.
        m_isGeodesic = (p.readInt() == 1);
        m_isVisible = (p.readInt() == 1);
        // readTypedList fills a list supplied by the caller, so a list has to exist before the
        // call.
        if (m_points == null) {
            m_points = new CopyOnWriteArrayList<LatLng>();
        }
        // Point count written ahead of the typed list, which carries its own count.
        p.readInt();
        p.readTypedList(m_points, LatLng.CREATOR);
        m_width = p.readFloat();
        m_zIndex = p.readFloat();
    }

    /**
     * Gets whether the polyline should be drawn as a geodesic curve (that is, a curve of shortest
     * distance) or as a straight line on the Mercator projection.
     *
     * @return wether the polyline is geodesic.
     */
    public boolean isGeodesic() {
        return m_isGeodesic;
    }

    /**
     * Gets the visibility of this polyline.
     *
     * @return the visibility.
     */
    public boolean isVisible() {
        return m_isVisible;
    }

    /**
     * Sets the visibility of this polyline.
     * @param visible the visibility.
     * @return this object for fluent use.
     */
    public PolylineOptions visible(boolean visible) {
        m_isVisible = visible;
        return this;
    }

    /**
     * Sets the width of the polyline, in screen pixels. The default width is 10.
     * @param width the width
     * @return this object for fluent use.
     */
    public PolylineOptions width(float width) {
        PolylineOptions result;
        // Written as !(width < 0) so that 0 passes. NaN and positive infinity also pass, because
        // the comparison is false for them. For example, width(0f) is stored and width(-1f) fails.
        if (!(width < 0.0f)) {
            m_width = width;
            result = this;
        } else {
            ArgChecks.fail("Width must be non-negative");
            result = null;
        }
        return result;
    }

    /**
     * Sets the zIndex of the polyline. All polylines are drawn from lowest zIndex to highest
     * zIndex, i.e., polylines with higher zIndex appear on top of other map objects.
     *
     * @param zIndex the zIndex.
     * @return this object for fluent use.
     */
    public PolylineOptions zIndex(float zIndex) {
        m_zIndex = zIndex;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(m_color);
      dest.writeInt((m_isGeodesic) ? 1 : 0);
      dest.writeInt((m_isVisible) ? 1 : 0);
      dest.writeInt(m_points.size());
      dest.writeTypedList(m_points);
      dest.writeFloat(m_width);
      dest.writeFloat(m_zIndex);
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<PolylineOptions> CREATOR = new Creator<PolylineOptions>() {
        @Override
        public PolylineOptions createFromParcel(Parcel p) {
            return new PolylineOptions(p);
        }

        @Override
        public PolylineOptions[] newArray(int size) {
            return new PolylineOptions[size];
        }
      };
}
