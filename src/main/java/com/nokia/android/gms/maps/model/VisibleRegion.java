package com.nokia.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Defines a rectangular latitude / longitude region relative to a Google map.
 * This rectangle is defined relative to the four "corner points" on the
 * real-world Earth sphere. Parallels are drawn to the left and right of such a
 * rectangle to connect points of the same latitude. Meridians are drawn between
 * points of equal longitude. See LatLngBounds, which takes care of world
 * wrapping.
 *
 * The edges of a rectangle drawn between the four corner points do not lie
 * along the same lines of latitude. For example, if a rectangle is drawn that
 * spans the whole world (that is, its south-west corner is at -90,-180 and its
 * north-east corner is at 90,180), its "essential" height is only 180
 * degrees from the bottom edge of the Earth to the top. However, since the
 * Google Maps models the Earth as a globe (which is 360 degrees high), the
 * rectangle pictured on a Google Map actually ends up only being 90 degrees
 * high.
 *
 */
public final class VisibleRegion implements Parcelable {

    /**
     * The farLeft of the screen.
     *
     * Note that this point does not lie adjacent to 'nearLeft' or 'farRight' due to how
     * this region is shaped.
     */
    public final LatLng farLeft;

    /**
     * The farRight of the screen.
     *
     * Note that this point does not lie adjacent to 'nearRight' or 'farLeft' due to how
     * this region is shaped.
     */
    public final LatLng farRight;

    /**
     * The bounds of this visible region.
     */
    public final LatLngBounds latLngBounds;

    /**
     * The nearLeft of the screen.
     *
     * Note that this point does not lie adjacent to 'farLeft' or 'nearRight' due to how
     * this region is shaped.
     */
    public final LatLng nearLeft;

    /**
     * The nearRight of the screen.
     *
     * Note that this point does not lie adjacent to 'farRight' or 'nearLeft' due to how
     * this region is shaped.
     */
    public final LatLng nearRight;

    /**
     * Creates a new immutable VisibleRegion with the given properties.
     */
    public VisibleRegion(LatLng nearLeft, LatLng nearRight, LatLng farLeft,
            LatLng farRight, LatLngBounds latLngBounds) {
        // The references are stored without null checks. equals, hashCode and toString dereference
        // every field, so a null here makes them throw NullPointerException.
        this.nearLeft = nearLeft;
        this.nearRight = nearRight;
        this.farLeft = farLeft;
        this.farRight = farRight;
        this.latLngBounds = latLngBounds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof VisibleRegion)) {
            return false;
        }

        VisibleRegion visibleRegion = (VisibleRegion)object;
        return nearLeft.equals(visibleRegion.nearLeft)
            && nearRight.equals(visibleRegion.nearRight)
            && farLeft.equals(visibleRegion.farLeft)
            && farRight.equals(visibleRegion.farRight)
            && latLngBounds.equals(visibleRegion.latLngBounds);
    }

    @Override
    public int hashCode() {
        // 961 is 31 * 31, the seed folded in as in the usual 31-based accumulation. Every field
        // used here is also compared in equals, so equal regions hash alike.
        int result = 31 * (farLeft.hashCode() + 961) + farRight.hashCode();
        result = 31 * result + latLngBounds.hashCode();
        result = 31 * result + nearLeft.hashCode();
        result = 31 * result + nearLeft.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The coordinates are read directly from each LatLng, so every printed corner and the
        // bounds' corners must be non-null.
        return new StringBuilder()
            .append("VisibleRegion")
            .append("{")
            .append("nearLeft=lat/lng: (" + nearLeft.latitude + "," + nearLeft.longitude + ")")
            .append(", nearRight=lat/lng: (" + nearRight.latitude + "," + nearRight.longitude + ")")
            .append(", farLeft=lat/lng: (" + farLeft.latitude + "," + farLeft.longitude + ")")
            .append(", farRight=lat/lng: (" + farRight.latitude + "," + farRight.longitude + ")")
            .append(", latLngBounds=LatLngBounds{southwest=lat/lng: ("
                + latLngBounds.southwest.latitude + "," + latLngBounds.southwest.longitude + ")"
                + ", northeast=lat/lng: ("
                + latLngBounds.northeast.latitude + "," + latLngBounds.northeast.longitude + ")"
                + "}")
            .append("}")
            .toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This write order (farLeft, farRight, latLngBounds, nearLeft, nearRight) differs from the
        // constructor's argument order. The private Parcel constructor must read in exactly this
        // order.
        out.writeParcelable(farLeft, flags);
        out.writeParcelable(farRight, flags);
        out.writeParcelable(latLngBounds, flags);
        out.writeParcelable(nearLeft, flags);
        out.writeParcelable(nearRight, flags);
    }

    public static final Creator<VisibleRegion> CREATOR = new Creator<VisibleRegion>() {

        @Override
        public VisibleRegion createFromParcel(Parcel in) {
            return new VisibleRegion(in);
        }

        @Override
        public VisibleRegion[] newArray(int size) {
            return new VisibleRegion[size];
        }
    };

    private VisibleRegion(Parcel in) {
        // Each value is read with LatLng's class loader, including latLngBounds, and in the same
        // order as writeToParcel.
        farLeft = in.readParcelable(LatLng.class.getClassLoader());
        farRight = in.readParcelable(LatLng.class.getClassLoader());
        latLngBounds = in.readParcelable(LatLng.class.getClassLoader());
        nearLeft = in.readParcelable(LatLng.class.getClassLoader());
        nearRight = in.readParcelable(LatLng.class.getClassLoader());
    }
}
