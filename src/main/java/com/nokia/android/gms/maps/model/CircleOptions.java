package com.nokia.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Plain property holder with chained setters. It validates nothing; Circle rejects negative radius
 * and width.
 */
public class CircleOptions implements Parcelable {

    private LatLng m_center;
    private double m_radius;
    private int m_fillColor;
    private int m_strokeColor;
    private float m_strokeWidth;
    private boolean m_visible;
    private float m_zIndex;

    /**
     * Creates a CircleOptions object with the following default properties:
     * center: null
     * radius: 0
     * fillColor: transparent
     * strokeColor: black
     * strokeWidth: 10
     * visible: true
     * zIndex: 0
     */
    public CircleOptions() {

        m_center = null;
        m_radius = 0;
        // Alpha byte 0x00 makes the fill fully transparent. 0xff000000 below is opaque black.
        m_fillColor = 0x00000000;
        m_strokeColor = 0xff000000;
        m_strokeWidth = 10;
        m_visible = true;
        m_zIndex = 0;
    }

    /**
     * Used by CREATOR. It reads fields in the layout written by writeToParcel.
     */
    public CircleOptions(Parcel in) {

        readFromParcel(in);
    }

    /**
     * Must mirror writeToParcel field by field: center, radius, fill, stroke, width, visible,
     * zIndex.
     */
    private void readFromParcel(Parcel in) {

        m_center = (LatLng) in.readParcelable(LatLng.class.getClassLoader());
        m_radius = in.readDouble();
        m_fillColor = in.readInt();
        m_strokeColor = in.readInt();
        m_strokeWidth = in.readFloat();
        // Visibility travels as an int. Only 1 reads back as true, and any other value reads as
        // false.
        m_visible = in.readInt() == 1;
        m_zIndex = in.readFloat();
    }

    /**
     * Sets the center of the circle.
     *
     * @param val The center.
     * @return This CircleOptions object is returned to allow for chained calls.
     */
    public CircleOptions center(LatLng val) {

        m_center = val;
        return this;
    }

    public int describeContents() {

        return 0;
    }

    /**
     * Fill color in the ARGB format.
     * Defaults to transparent (0x00000000).
     *
     * @param val The fill color.
     * @return This CircleOptions object is returned to allow for chained calls.
     */
    public CircleOptions fillColor(int val) {

        m_fillColor = val;
        return this;
    }

    /**
     * Returns the center of the circle.
     */
    public LatLng getCenter() {

        return m_center;
    }

    /**
     * Returns the fill color, in the ARGB format.
     */
    public int getFillColor() {

        return m_fillColor;
    }

    /**
     * Returns the radius in meters.
     */
    public double getRadius() {

        return m_radius;
    }

    /**
     * Returns the stroke color, in the ARGB format.
     */
    public int getStrokeColor() {

        return m_strokeColor;
    }

    /**
     * Returns the stroke width.
     */
    public float getStrokeWidth() {

        return m_strokeWidth;
    }

    /**
     * Returns the zIndex.
     */
    public float getZIndex() {

        return m_zIndex;
    }

    /**
     * Returns the visibility.
     */
    public boolean isVisible() {

        return m_visible;
    }

    /**
     * Sets the radius in meters.
     * Defaults to 0.
     *
     * @param val The radius in meters.
     * @return This CircleOptions object is returned to allow for chained calls.
     */
    public CircleOptions radius(double val) {

        // Negative values are stored without complaint here.
        m_radius = val;
        return this;
    }

    /**
     * Stroke color in the ARGB format.
     * Defaults to black (0xff000000).
     *
     * @param val The stroke color.
     * @return This CircleOptions object is returned to allow for chained calls.
     */
    public CircleOptions strokeColor(int val) {

        m_strokeColor = val;
        return this;
    }

    /**
     * Sets the stroke width in screen pixels.
     * Default is 10 pixels.
     *
     * @param val The stroke width, in pixels.
     * @return This CircleOptions object is returned to allow for chained calls.
     */
    public CircleOptions strokeWidth(float val) {

        m_strokeWidth = val;
        return this;
    }

    /**
     * If this circle is visible.
     * Default is true.
     *
     * @param val Whether this circle is visible.
     * @return This CircleOptions object is returned to allow for chained calls.
     */
    public CircleOptions visible(boolean val) {

        m_visible = val;
        return this;
    }

    public void writeToParcel(Parcel out, int flags) {

        // The center may be null. writeParcelable records null and readParcelable returns it as
        // null.
        out.writeParcelable(m_center, flags);
        out.writeDouble(m_radius);
        out.writeInt(m_fillColor);
        out.writeInt(m_strokeColor);
        out.writeFloat(m_strokeWidth);
        // Written as 1 or 0 to match the int check in readFromParcel.
        out.writeInt(m_visible ? 1 : 0);
        out.writeFloat(m_zIndex);
    }

    /**
     * Sets the zIndex.
     * The zIndex defines the ordering in which the circle is placed relative
     * to other overlays.
     * If no zIndex is set, a default of zero is used.
     *
     * @param val The float z order.
     * @return This CircleOptions object is returned to allow for chained calls.
     */
    public CircleOptions zIndex(float val) {

        m_zIndex = val;
        return this;
    }

    public static final Creator<CircleOptions> CREATOR = new Creator<CircleOptions>() {

        @Override
        public CircleOptions createFromParcel(Parcel in) {

            return new CircleOptions(in);
        }

        @Override
        public CircleOptions[] newArray(int size) {

            return new CircleOptions[size];
        }
    };
}
