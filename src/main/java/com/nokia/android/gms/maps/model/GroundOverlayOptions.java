/*
 * Holds a ground overlay's image, placement and appearance, set through chained setters that
 * return this, or null when input is rejected, and read by GroundOverlay to build and anchor its
 * textured quad. Placement has two exclusive forms: position with a location and width (height
 * given or derived), or positionFromBounds, which derives width and height from the corners of the
 * bounds. Once either form has set its field, the other refuses. writeToParcel and the Parcel
 * constructor must keep the same field order, with a flag byte choosing whether bounds or a
 * location follows.
 */
package com.nokia.android.gms.maps.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.here.android.common.GeoCoordinate;
import com.here.android.mapping.MapFactory;

import unnamed.Logger;
import unnamed.Diagnostics;
import unnamed.MiscUtils;
import unnamed.Preconditions;

/**
 * Defines options for a GroundOverlay.
 */
public class GroundOverlayOptions implements Parcelable{
    /**
     * Anchor fractions of the image; 0.5 and 0.5 put the anchor at the centre.
     */
    private float m_anchorU = 0.5f;
    private float m_anchorV = 0.5f;
    private float m_bearing;
    private LatLngBounds m_bounds;
    private float m_width;
    private float m_height;
    /**
     * Marks a height that getHeight derives from the image's aspect ratio.
     */
    public static final float NO_DIMENSION = -1.0f;
    private LatLng m_location;
    private boolean m_visibility = true;
    private BitmapDescriptor m_image;
    private float m_transparency;
    private float m_zindex;

    public GroundOverlayOptions() {}
    
    /**
     * Reads fields in exactly the order writeToParcel writes them; any reordering in one method
     * must be mirrored in the other.
     */
    private GroundOverlayOptions(Parcel in) {
        m_anchorU = in.readFloat();
        m_anchorV = in.readFloat();
        m_bearing = in.readFloat();
        m_width = in.readFloat();
        m_height = in.readFloat();
        // The image travels as a bare Bitmap and is wrapped again in a new BitmapDescriptor here.
        Bitmap bitmap = in.readParcelable(BitmapDescriptor.class.getClassLoader());
        m_image = new BitmapDescriptor(bitmap);
        m_transparency = in.readFloat();
        m_zindex = in.readFloat();
        m_visibility = in.readByte() == 1;
        // The flag byte decides which one placement field follows, so only one of m_bounds and
        // m_location is restored.
        boolean hasBounds = in.readByte() == 1;
        if (hasBounds) {
            m_bounds = in.readParcelable(LatLngBounds.class.getClassLoader());
        } else {
            m_location = in.readParcelable(LatLng.class.getClassLoader());
        }
    }

    /**
     * Floats are compared within 0.000001 so that values which differ only by tiny rounding count
     * as equal in equals.
     */
    private boolean almostEqual(float a, float b) {
        double epsilon = 0.000001;
        return Math.abs(a - b) < epsilon;
    }

    /**
     * Specifies the anchor to be at a particular point in the ground overlay image.
     */
    public GroundOverlayOptions anchor(float u, float v) {
        m_anchorU = u;
        m_anchorV = v;
        return this;
    }

    /**
     * Sets the bearing of the ground overlay in degrees, normalized to [0, 360).
     */
    public GroundOverlayOptions bearing(float bearing) {
        // Java's % keeps the sign, so adding 360 and taking the remainder again moves negatives
        // into range: -30 becomes 330, and 725 becomes 5, then 365, then 5.
        bearing %= 360;
        m_bearing = (bearing + 360) % 360;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GroundOverlayOptions)) {
            return false;
        }
        GroundOverlayOptions o2 = (GroundOverlayOptions) other;
        return almostEqual(o2.m_anchorU, m_anchorU) &&
                almostEqual(o2.m_anchorV, m_anchorV) &&
                almostEqual(o2.m_bearing, m_bearing) &&
                (o2.m_bounds == null ? m_bounds == null : o2.m_bounds.equals(m_bounds)) &&
                almostEqual(o2.m_height, m_height) &&
                almostEqual(o2.m_width, m_width) &&
                (o2.m_location == null ? m_location == null : o2.m_location.equals(m_location)) &&
                (o2.m_image == null ? m_image == null : o2.m_image.equals(m_image)) &&
                (o2.m_visibility == m_visibility) &&
                almostEqual(o2.m_transparency, m_transparency) &&
                almostEqual(o2.m_zindex, m_zindex);
    }

    /**
     * Gets the anchor, specified as a LatLng.
     */
    public LatLng getAnchor() {
        // Interpolates inside the bounds from the south-west corner, with V running north and U
        // running east. For bounds from latitude 10 to 20 and anchorV 0.25, the latitude is 10 +
        // 10 * 0.25 = 12.5.
        if (m_location == null) {
            LatLng ne = m_bounds.northeast;
            LatLng sw = m_bounds.southwest;
            double lat = sw.latitude + (ne.latitude - sw.latitude) * m_anchorV;
            double lng = sw.longitude + (ne.longitude - sw.longitude) * m_anchorU;
            return new LatLng (lat, lng);
        }
        else {
            Preconditions.checkNull(m_location, "Position has already been set using position: ");
            return null;
        }
    }

    public float getAnchorU() {
        return m_anchorU;
    }

    public float getAnchorV() {
        return m_anchorV;
    }

    public float getBearing() {
        return m_bearing;
    }

    public LatLngBounds getBounds() {
        return m_bounds;
    }

    public float getHeight() {
        float height = m_height;
        // With no explicit height, height follows the bitmap's aspect ratio: width 100 and a
        // 200x50 bitmap give 100 * 50 / 200 = 25. Without an image or bitmap, the sentinel -1 is
        // returned as it is.
        if ((m_height == NO_DIMENSION) && (m_image != null) && m_image.m_bitmap != null) {
            height = m_width * m_image.m_bitmap.getHeight()
                    / m_image.m_bitmap.getWidth();
        }
        return height;
    }

    public BitmapDescriptor getImage() {
        return m_image;
    }

    public LatLng getLocation() {
        return m_location;
    }

    public float getTransparency() {
        return m_transparency;
    }

    public float getWidth() {
        return m_width;
    }

    public float getZIndex() {
        return m_zindex;
    }

    @Override
    public int hashCode() {
        // Starts from 403 and folds each float in with multiplier 31, then the visibility, the
        // bounds, the location and the image, each multiplied by 31 in turn.
        int result = 403;
        result = MiscUtils.hashFloat(m_anchorU, result, 31);
        result = MiscUtils.hashFloat(m_anchorV, result, 31);
        result = MiscUtils.hashFloat(m_bearing, result, 31);
        result = MiscUtils.hashFloat(m_height, result, 31);
        result = MiscUtils.hashFloat(m_width, result, 31);
        result = MiscUtils.hashFloat(m_transparency, result, 31);
        result = MiscUtils.hashFloat(m_zindex, result, 31);
        result += m_visibility ? 1 : 0;
        result *= 31;
        result += m_bounds == null ? 0 : m_bounds.hashCode();
        result *= 31;
        result += m_location == null ? 0 : m_location.hashCode();
        result *= 31;
        result += m_image == null ? 0 : m_image.hashCode();
        return result;
    }

    /**
     * Sets the image for this ground overlay.
     */
    public GroundOverlayOptions image(BitmapDescriptor image) {
        m_image = image;
        return this;
    }

    /**
     * Returns true if this ground overlay should be visible.
     */
    public boolean isVisible() {
        return m_visibility;
    }

    /**
     * Sets the placement for this ground overlay.
     */
    public GroundOverlayOptions position(LatLng location, float width, float height) {
        // Allowed only while no bounds are set. Each rejected check logs an error and returns
        // null, leaving all fields unchanged.
        if (m_bounds == null) {
            if (location == null) {
                Logger.error("Location must be specified");
                return null;
            }
            if (width < 0) {
                Logger.error("Width must be non-negative");
                return null;
            }
            if (height < 0) {
                Logger.error("Height must be non-negative");
                return null;
            }
            m_location = location;
            m_width = width;
            m_height = height;
            return this;
        }
        else {
            Diagnostics.warn("Position has already been specified using positionFromBounds");
            return null;
        }
    }

    /**
     * Defines ground overlay bounds relative to the Earth.
     */
    public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) {
        // Allowed only while no location is set. Width and height are measured between corners of
        // the bounds instead of being passed in.
        if (m_location == null) {
            m_bounds = bounds;
            LatLng ne = m_bounds.northeast;
            LatLng sw = m_bounds.southwest;
            GeoCoordinate neGeo = MapFactory.createGeoCoordinate(ne.latitude, ne.longitude);
            // Despite its name, this is the corner at the north-east latitude and the south-west
            // longitude. Width is therefore the length of the northern edge.
            GeoCoordinate swGeo = MapFactory.createGeoCoordinate(ne.latitude, sw.longitude);
            m_width = (float) neGeo.distanceTo(swGeo);
            // This is the actual south-west corner, so height is the length of the western edge,
            // down from the corner above.
            GeoCoordinate seGeo = MapFactory.createGeoCoordinate(sw.latitude, sw.longitude);
            m_height = (float) seGeo.distanceTo(swGeo);
            return this;
        }
        else {
            Preconditions.checkNull(m_location,
                "Position has already been set using position: ");
            return null;
        }
    }

    /**
     * Specifies the transparency for this ground overlay.
     */
    public GroundOverlayOptions transparency(float transparency) {
        // GroundOverlay turns this value into paint alpha 255 - (int)(t * 255), so 0.25 gives
        // alpha 192. Values outside 0 to 1 are rejected and the stored value is kept.
        if (transparency < 0 || transparency > 1) {
            Logger.error("Transparency must be in the range [0..1]");
            return null;
        }
        m_transparency = transparency;
        return this;
    }

    /**
     * Sets the visibility for this ground overlay.
     */
    public GroundOverlayOptions visible(boolean visible) {
        m_visibility = visible;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(m_anchorU);
        dest.writeFloat(m_anchorV);
        dest.writeFloat(m_bearing);
        dest.writeFloat(m_width);
        dest.writeFloat(m_height);
        // An image must be set before parcelling, because its bitmap is read here without a check.
        dest.writeParcelable(m_image.m_bitmap, flags);
        dest.writeFloat(m_transparency);
        dest.writeFloat(m_zindex);
        dest.writeByte((byte) (m_visibility ? 1 : 0));
        // Writes a flag byte and then only the placement field in use, which the constructor reads
        // back the same way.
        boolean hasBounds = (m_bounds != null);
        dest.writeByte((byte) (hasBounds ? 1 : 0));
        if (hasBounds) {
            dest.writeParcelable(m_bounds, flags);
        }
        else {
            dest.writeParcelable(m_location, flags);
        }
    }

    /**
     * Sets the zIndex for this ground overlay.
     */
    public GroundOverlayOptions zIndex(float zIndex) {
        m_zindex = zIndex;
        return this;
    }
    
    /**
     * Sets the placement for this ground overlay if the height is not specified.
     */
    public GroundOverlayOptions position(LatLng location, float width) {
        if (m_bounds == null) {
            if (location == null) {
                Logger.error("Location must be specified");
                return null;
            }
            if (width < 0) {
                Logger.error("Width must be non-negative");
                return null;
            }
            m_location = location;
            m_width = width;
            // The sentinel defers height to getHeight, which then derives it from the image's
            // aspect ratio.
            m_height = NO_DIMENSION;
            return this;
        }
        else {
            Diagnostics.warn("Position has already been specified using positionFromBounds");
            return null;
        }
    }

    public static final Creator<GroundOverlayOptions> CREATOR = new Creator<GroundOverlayOptions>() {
        public GroundOverlayOptions createFromParcel(Parcel in) {
            return new GroundOverlayOptions(in);
        }

        public GroundOverlayOptions[] newArray(int size) {
            return new GroundOverlayOptions[size];
        }
    };

}
