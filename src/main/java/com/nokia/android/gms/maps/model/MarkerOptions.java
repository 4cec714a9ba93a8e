/*
 * Holds marker settings through chainable setters that return this, and carries them across a
 * Parcel. The alpha, anchor and info-window anchor setters accept only values in [0, 1] and
 * otherwise leave the previous value. writeToParcel and the private Parcel constructor share one
 * fixed field order and write a presence byte before each optional field, so any change must be
 * made in both at once.
 */
package com.nokia.android.gms.maps.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class MarkerOptions implements Parcelable {

    private BitmapDescriptor   m_bitmapDescriptor;
    private float              m_alpha;
    private float              m_anchorU;
    private float              m_anchorV;
    private boolean            m_draggable;
    private boolean            m_flat;
    private LatLng             m_latLng;
    private float              m_infoAnchorU;
    private float              m_infoAnchorV;
    private String             m_snippet;
    private String             m_title;
    private boolean            m_visible;
    private float              m_rotation;

    /**
     * The defaults put the anchor at the horizontal centre of the bottom edge and the info window
     * at the top centre, with the marker fully opaque and visible; draggable, flat and rotation
     * keep Java's defaults of false and 0.
     */
    public MarkerOptions() {
        m_anchorU = 0.5f;
        m_anchorV = 1.0f;
        m_visible = true;
        m_alpha = 1.0f;
        m_infoAnchorU = 0.5f;
        m_infoAnchorV = 0.0f;
    }

    /**
     * Out-of-range input such as 1.5 or -0.1 is ignored rather than clamped, and NaN also fails
     * both comparisons, so the call still returns this with alpha unchanged.
     */
    public MarkerOptions alpha(float alpha) {
        if (alpha >= 0.0f && alpha <= 1.0f) {
            m_alpha = alpha;
        }
        return this;
    }

    /**
     * Both coordinates must be in range or neither is applied; for example, anchor(0.5f, 2f)
     * leaves both values as they were.
     */
    public MarkerOptions anchor(float originU, float originV) {
        if (originU >= 0.0f && originU <= 1.0f &&
                originV >= 0.0f && originV <= 1.0f) {
            m_anchorU = originU;
            m_anchorV = originV;
        }
        return this;
    }

    public int describeContents() {
        return 0;
    }

    public MarkerOptions draggable(boolean draggable) {
        m_draggable = draggable;
        return this;
    }

    public MarkerOptions flat(boolean shouldBeFlat) {
        m_flat = shouldBeFlat;
        return this;
    }

    public float getAlpha() {
        return m_alpha;
    }

    public float getAnchorU() {
        return m_anchorU;
    }

    public float getAnchorV() {
        return m_anchorV;
    }

    public BitmapDescriptor getIcon() {
        return m_bitmapDescriptor;
    }

    public float getInfoWindowAnchorU() {
        return m_infoAnchorU;
    }

    public float getInfoWindowAnchorV() {
        return m_infoAnchorV;
    }

    public LatLng getPosition() {
        return m_latLng;
    }

    public float getRotation() {
        return m_rotation;
    }

    public String getSnippet() {
        return m_snippet;
    }

    public String getTitle() {
        return m_title;
    }

    public MarkerOptions icon(BitmapDescriptor iconDescriptor) {
        m_bitmapDescriptor = iconDescriptor;
        return this;
    }

    /**
     * Same all-or-nothing range rule as anchor, applied to the info window anchor.
     */
    public MarkerOptions infoWindowAnchor(float originU, float originV) {
        if (originU >= 0.0f && originU <= 1.0f &&
                originV >= 0.0f && originV <= 1.0f) {
            m_infoAnchorU = originU;
            m_infoAnchorV = originV;
        }
        return this;
    }

    public boolean isDraggable() {
        return m_draggable;
    }

    public boolean isFlat() {
        return m_flat;
    }

    public boolean isVisible() {
        return m_visible;
    }

    public MarkerOptions position(LatLng position) {
        m_latLng = position;
        return this;
    }

    /**
     * Stored as given, with no range check or wrapping.
     */
    public MarkerOptions rotation(float degrees) {
        m_rotation = degrees;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        m_snippet = snippet;
        return this;
    }

    public MarkerOptions title(String title) {
        m_title = title;
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        m_visible = visible;
        return this;
    }

    public static final Parcelable.Creator<MarkerOptions> CREATOR = new Parcelable.Creator<MarkerOptions>() {

        public MarkerOptions createFromParcel(Parcel parcel) {
            return new MarkerOptions(parcel);
        }

        public MarkerOptions[] newArray(int size) {
            return new MarkerOptions[size];
        }

    };

    /**
     * Reads in exactly the order writeToParcel writes: three flag bytes, six floats, then the
     * optional icon, position, snippet and title, each behind a presence byte equal to 1.
     */
    private MarkerOptions(Parcel parcel) {
        m_visible = (parcel.readByte() == 1);
        m_draggable = (parcel.readByte() == 1);
        m_flat = (parcel.readByte() == 1);
        m_anchorU = parcel.readFloat();
        m_anchorV = parcel.readFloat();
        m_alpha = parcel.readFloat();
        m_rotation = parcel.readFloat();
        m_infoAnchorU = parcel.readFloat();
        m_infoAnchorV = parcel.readFloat();
        boolean hasIcon = (parcel.readByte() == 1);
        if (hasIcon) {
            // Starts from a descriptor built with a null argument, then overwrites its bitmap,
            // default flag, hue flag and hue from the parcel.
            m_bitmapDescriptor = new BitmapDescriptor(null);
            boolean hasBitmap = (parcel.readByte() == 1);
            if (hasBitmap) {
                m_bitmapDescriptor.m_bitmap = (Bitmap)parcel.readParcelable(Bitmap.class.getClassLoader());
            } else {
                m_bitmapDescriptor.m_bitmap = null;
            }
            m_bitmapDescriptor.m_isDefault = (parcel.readByte() == 1);
            m_bitmapDescriptor.m_isHueEnabled = (parcel.readByte() == 1);
            m_bitmapDescriptor.m_hue = parcel.readFloat();
        } else {
            m_bitmapDescriptor = null;
        }
        m_latLng = (parcel.readByte() == 1) ? (LatLng)parcel.readParcelable(LatLng.class.getClassLoader())
                : null;
        m_snippet = (parcel.readByte() == 1) ? parcel.readString()
                : null;
        m_title = (parcel.readByte() == 1) ? parcel.readString()
                : null;
    } /* private MarkerOptions(Parcel parcel) */

    /**
     * Booleans go out as single bytes of 1 or 0. The icon block nests a second presence byte for
     * its bitmap, so an icon without a bitmap still restores its flags and hue.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeByte((byte)(m_visible ? 1 : 0));
        out.writeByte((byte)(m_draggable ? 1 : 0));
        out.writeByte((byte)(m_flat ? 1 : 0));
        out.writeFloat(m_anchorU);
        out.writeFloat(m_anchorV);
        out.writeFloat(m_alpha);
        out.writeFloat(m_rotation);
        out.writeFloat(m_infoAnchorU);
        out.writeFloat(m_infoAnchorV);
        out.writeByte((byte)((m_bitmapDescriptor != null) ? 1 : 0));
        if (m_bitmapDescriptor != null) {
            out.writeByte((byte)((m_bitmapDescriptor.m_bitmap != null) ? 1 : 0));
            if (m_bitmapDescriptor.m_bitmap != null) {
                out.writeParcelable(m_bitmapDescriptor.m_bitmap, flags);
            }
            out.writeByte((byte)(m_bitmapDescriptor.m_isDefault ? 1 : 0));
            out.writeByte((byte)(m_bitmapDescriptor.m_isHueEnabled ? 1 : 0));
            out.writeFloat(m_bitmapDescriptor.m_hue);
        }
        // Presence bytes keep a null position, snippet or title apart from an empty value when
        // read back.
        out.writeByte((byte)((m_latLng != null) ? 1 : 0));
        if (m_latLng != null) {
            out.writeParcelable(m_latLng, flags);
        }
        out.writeByte((byte)((m_snippet != null) ? 1 : 0));
        if (m_snippet != null) {
            out.writeString(m_snippet);
        }
        out.writeByte((byte)((m_title != null) ? 1 : 0));
        if (m_title != null) {
            out.writeString(m_title);
        }
    } /* public void writeToParcel(Parcel out, int flags) */

} /* public class MarkerOptions implements Parcelable */
