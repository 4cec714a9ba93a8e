/*
 * Holds the geometry and style of a polygon (outline points, holes, fill and stroke colors, stroke
 * width, z-index, and geodesic and visible flags) and moves it across Android Parcels. Setters
 * return this so calls can be chained. The add methods and strokeWidth pass bad input to
 * Validator.reject and then return null. Lists are CopyOnWriteArrayLists, which allows iterating
 * them while they are changed from another thread. writeToParcel and readFromParcel must keep the
 * same field order, and equals and hashCode cover every field.
 */
package com.nokia.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.MiscUtils;
import unnamed.Validator;

public final
class PolygonOptions implements Parcelable
{
    private int m_colorFill;
    private int m_colorStroke;
    private List<List<LatLng>> m_holes;
    private boolean m_isGeodesic;
    private boolean m_isVisible;
    private List<LatLng> m_points;
    private float m_width;
    private float m_zIndex;

    /**
     * Rebuilds an instance through the private Parcel constructor when Android unmarshals a parcel
     * of this type.
     */
    public static final Parcelable.Creator<PolygonOptions> CREATOR =
    new Parcelable.Creator<PolygonOptions>() {
        
        @Override
        public PolygonOptions createFromParcel(Parcel source)
        {
            return new PolygonOptions(source);
        }
        
        @Override
        public PolygonOptions[] newArray(int size)
        {
            return new PolygonOptions[size];
        }
    };
    
    public PolygonOptions()
    {
        m_colorFill = 0;
        // In Android's ARGB color ints, a fill of 0 is fully transparent and a stroke of
        // 0xff000000 is opaque black.
        m_colorStroke = 0xff000000;
        m_holes = new CopyOnWriteArrayList<List<LatLng>>();
        m_isGeodesic = false;
        m_isVisible = true;
        m_points = new CopyOnWriteArrayList<LatLng>();
        m_width = 10;
        m_zIndex = 0;
    }
    
    /**
     * Shallow for holes: the outer list is new, but each inner hole list is shared with other, so
     * editing a hole's points affects both.
     */
    public PolygonOptions(PolygonOptions other)
    {
        m_colorFill = other.m_colorFill;
        m_colorStroke = other.m_colorStroke;
        m_holes = new CopyOnWriteArrayList<List<LatLng>>(other.m_holes);
        m_isGeodesic = other.m_isGeodesic;
        m_isVisible = other.m_isVisible;
        m_points = new CopyOnWriteArrayList<LatLng>(other.m_points);
        m_width = other.m_width;
        m_zIndex = other.m_zIndex;
    }
    
    /**
     * Leaves every field at its Java default (null lists, zeros) for readFromParcel to fill.
     */
    private
    PolygonOptions(Parcel source)
    {
        readFromParcel(source);
    }
    
    /**
     * Adds points one at a time through add(LatLng), so a null element is rejected at its position
     * after the earlier points are already stored.
     */
    public
    PolygonOptions add(LatLng... points)
    {
        PolygonOptions result = null;
        
        if (points != null) {
            for (LatLng point : points) {
                add(point);
            }
            result = this;
        } else {
            Validator.reject("Points list is null");
        }
        
        return result;
    }
    
    /**
     * Returns this on success. On null the point is not stored, Validator.reject is called, and
     * null is returned if reject returns.
     */
    public
    PolygonOptions add(LatLng point)
    {
        PolygonOptions result = null;
        
        if (point != null) {
            m_points.add(point);
            result = this;
        } else {
            Validator.reject("Point is null");
        }
        
        return result;
    }
    
    public
    PolygonOptions addAll(Iterable<LatLng> points)
    {
        PolygonOptions result = null;

        if (points != null) {
            for (LatLng point : points) {
                add(point);
            }
            result = this;
        } else {
            Validator.reject("Points list is null");
        }
        
        return result;
    }

    /**
     * An empty iterable is accepted but adds no hole. Otherwise the points are copied into a new
     * list, so later changes to the caller's iterable are not seen. Null points inside a hole are
     * not checked.
     */
    public
    PolygonOptions addHole(Iterable<LatLng> points)
    {
        PolygonOptions result = null;
        
        if (points != null) {
            if (points.iterator().hasNext()) {
                List<LatLng> hole = new CopyOnWriteArrayList<LatLng>();
                for (LatLng point : points) {
                    hole.add(point);
                }
                m_holes.add(hole);
            }
            result = this;
        } else {
            Validator.reject("Hole points list is null");
        }
        
        return result;
    }
    
    public
    void clearHoles()
    {
        m_holes.clear();
    }
    
    public
    void clearPoints()
    {
        m_points.clear();
    }
    
    @Override
    public
    int describeContents()
    {
        return 0;
    }
    
    /**
     * Lists are compared element by element in order. Floats are compared by bit pattern, so NaN
     * equals NaN while 0.0 and -0.0 differ.
     */
    @Override
    public
    boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof PolygonOptions)) {
            return false;
        }
        PolygonOptions other = (PolygonOptions) obj;
        if (m_colorFill != other.m_colorFill) {
            return false;
        }
        if (m_colorStroke != other.m_colorStroke) {
            return false;
        }
        if (m_holes == null) {
            if (other.m_holes != null) {
                return false;
            }
        } else if (!m_holes.equals(other.m_holes)) {
            return false;
        }
        if (m_isGeodesic != other.m_isGeodesic) {
            return false;
        }
        if (m_isVisible != other.m_isVisible) {
            return false;
        }
        if (m_points == null) {
            if (other.m_points != null) {
                return false;
            }
        } else if (!m_points.equals(other.m_points)) {
            return false;
        }
        if (Float.floatToIntBits(m_width) != Float.floatToIntBits(other.m_width)) {
            return false;
        }
        if (Float.floatToIntBits(m_zIndex) != Float.floatToIntBits(other.m_zIndex)) {
            return false;
        }
        return true;
    }
    
    public
    PolygonOptions fillColor(int color)
    {
        m_colorFill = color;
        return this;
    }

    public
    PolygonOptions geodesic(boolean isGeodesic)
    {
        m_isGeodesic = isGeodesic;
        return this;
    }

    public
    int getFillColor()
    {
        return m_colorFill;
    }
    
    /**
     * Returns the live list, not a copy; Polygon.getHoles copies the outer list before handing it
     * out.
     */
    public
    List<List<LatLng>> getHoles()
    {
        return m_holes;
    }
    
    public
    List<LatLng> getPoints()
    {
        return m_points;
    }
    
    public
    int getStrokeColor()
    {
        return m_colorStroke;
    }
    
    public
    float getStrokeWidth()
    {
        return m_width;
    }
    
    public
    float getZIndex()
    {
        return m_zIndex;
    }
    
    /**
     * Booleans contribute 1231 or 1237, and the width goes through MiscUtils.hashFloat. The zIndex
     * bits are added last without another multiply.
     */
    @Override
    public
    int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + m_colorFill;
        result = prime * result + m_colorStroke;
        result = prime * result + ((m_holes == null) ? 0 : m_holes.hashCode());
        result = prime * result + (m_isGeodesic ? 1231 : 1237);
        result = prime * result + (m_isVisible ? 1231 : 1237);
        result = prime * result + ((m_points == null) ? 0 : m_points.hashCode());
        result = MiscUtils.hashFloat(m_width, prime * result, prime);
        result = result + Float.floatToIntBits(m_zIndex);
        return result;
    }
    
    public
    boolean isGeodesic()
    {
        return m_isGeodesic;
    }
    
    public
    boolean isVisible()
    {
        return m_isVisible;
    }
    
    /**
     * Reads in exactly the order writeToParcel writes; a change to one must be mirrored in the
     * other, or every later field is misread.
     */
    private
    void readFromParcel(Parcel source)
    {
        m_colorFill = source.readInt();
        m_colorStroke = source.readInt();
        if (m_holes == null) {
            m_holes = new CopyOnWriteArrayList<List<LatLng>>();
        }
        // Holes arrive as a count followed by that many typed lists, one per hole.
        int holesNum = source.readInt();
        for (int i = 0; i < holesNum; ++i) {
            List<LatLng> holePoints = new CopyOnWriteArrayList<LatLng>();
            source.readTypedList(holePoints, LatLng.CREATOR);
            m_holes.add(holePoints);
        }
        // Booleans are stored as ints; only 1 reads as true.
        m_isGeodesic = (source.readInt() == 1) ? true : false;
        m_isVisible = (source.readInt() == 1) ? true : false;
        if (m_points == null) {
            m_points = new CopyOnWriteArrayList<LatLng>();
        }
        // the points count is followed by the typed list, which is written even when empty
        source.readInt();
        source.readTypedList(m_points, LatLng.CREATOR);
        m_width = source.readFloat();
        m_zIndex = source.readFloat();
    }
    
    public
    PolygonOptions strokeColor(int color)
    {
        m_colorStroke = color;
        return this;
    }
    
    /**
     * Zero is accepted and only negative widths are rejected; a rejected width leaves m_width
     * unchanged and returns null after Validator.reject.
     */
    public
    PolygonOptions strokeWidth(float width)
    {
        PolygonOptions result = null;
        
        if (width < 0.0f) {
            Validator.reject("Width must be non-negative");
        } else {
            m_width = width;
            result = this;
        }
        
        return result;
    }
    
    public
    PolygonOptions visible(boolean isVisible)
    {
        m_isVisible = isVisible;
        return this;
    }
    
    @Override
    public
    void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(m_colorFill);
        dest.writeInt(m_colorStroke);
        // The hole count is written first, because each hole is a separate typed list and the
        // reader needs to know how many to read.
        dest.writeInt(m_holes.size());
        for (List<LatLng> hole : m_holes) {
            dest.writeTypedList(hole);
        }
        dest.writeInt(m_isGeodesic ? 1 : 0);
        dest.writeInt(m_isVisible ? 1 : 0);
        // This count repeats the typed list's own length. readFromParcel reads and discards it,
        // but it must stay so both sides keep the same layout.
        dest.writeInt(m_points.size());
        dest.writeTypedList(m_points);
        dest.writeFloat(m_width);
        dest.writeFloat(m_zIndex);
    }
    
    public
    PolygonOptions zIndex(float zIndex)
    {
        m_zIndex = zIndex;
        return this;
    }
}
