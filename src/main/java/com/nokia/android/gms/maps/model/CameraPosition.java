package com.nokia.android.gms.maps.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import com.nokia.android.gms.maps.CameraUpdate;
import com.nokia.android.gms.maps.GoogleMapOptions;

import unnamed.Diagnostics;
import unnamed.MiscUtils;

/**
 * The camera of the map is described through an aggregation of attributes such as: target location,
 * zoom level, tilt angle and the angle of the camera to the north direction.
 * <p> 
 * By adjusting these attributes you can manipulate various common aspects of the camera. Refer to
 * {@link com.nokia.android.gms.maps.CameraUpdate CameraUpdate} for helper methods to construct
 * {@code CameraUpdate} instances which modify the various aspects of the map.
 * </p>
 * <p> 
 * For convenience, a {@link CameraPosition.Builder} is provided which allows you to
 * sequentially set camera parameters and then generate a {@code CameraPosition}.
 * </p>
 */
public final class CameraPosition implements Parcelable {

    /**
     * The camera bearing, measured as a clockwise angle from north.
     */
    public final float bearing;

    /**
     * The location that the camera is pointing at.
     */
    public final LatLng target;

    /**
     * The camera tilt, measured as the angle from the camera position to the point on the earth
     * that the camera is pointing at. Angle is given in degrees of the angle.
     */
    public final float tilt;

    /**
     * The zoom level near the center of the screen.
     */
    public final float zoom;

    /**
     * Builds a camera position. All parameters are optional.
     */
    public static class Builder {

        /**
         * Unset fields stay at 0 and the target stays null. A position built without a target
         * reaches checkCameraTarget's failure path in equals, hashCode, toString and
         * writeToParcel.
         */
        private float bearing;
        private LatLng target;
        private float tilt;
        private float zoom;

        public Builder() {
        }

        /**
         * Creates a builder initialized with the values of the given camera position.
         */
        public Builder(CameraPosition previous) {
            // previous must not be null; dereferencing it throws NullPointerException.
            bearing = previous.bearing;
            target = previous.target;
            tilt = previous.tilt;
            zoom = previous.zoom;
        }

        /**
         * Sets the camera bearing.
         *
         * @see CameraPosition#bearing
         */
        public Builder bearing(float bearing) {
            this.bearing = bearing;
            return this;
        }

        /**
         * Creates a {@link CameraPosition} using the parameters set on the builder.
         */
        public CameraPosition build() {
            return new CameraPosition(this);
        }

        /**
         * Sets the location that the camera is pointing at.
         *
         * @see CameraPosition#target
         */
        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        /**
         * Sets the camera tilt.
         */
        public Builder tilt(float tilt) {
            this.tilt = tilt;
            return this;
        }

        /**
         * Sets the zoom level of the camera.
         *
         * @see CameraPosition#zoom
         */
        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }
    }

    /**
     * Creates an instance of {@code CameraPosition}, with the center point and zoom level
     * specified.
     *
     * @param target the location which corresponds to the center of the screen
     * @param zoom   the zoom level; it is clamped by {@link CameraUpdate#clampZoom}
     * @return the CameraPosition instance
     */
    public static final CameraPosition fromLatLngZoom(LatLng target, float zoom) {

        // Tilt and bearing are zero. The zoom is clamped by the constructor.
        return new CameraPosition(target, zoom, /*tilt*/ 0, /*bearing*/ 0);
    }

    /**
     * Constructs an instance of {@code CameraPosition}, with the given center point
     * coordinates, zoom level, tilt angle, and bearing.
     *
     * @param target  the location which corresponds to the center of the screen
     * @param zoom    the zoom level; it is clamped by {@link CameraUpdate#clampZoom}
     * @param tilt    desired camera tilt angle
     * @param bearing camera orientation, in degrees clockwise from true north
     */
    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {

        this.target = target;
        // Zoom is clamped on every construction path (public, builder and parcel), so the stored
        // zoom can differ from the argument. clampZoom returns a double, hence the cast.
        this.zoom = (float) CameraUpdate.clampZoom(zoom);
        this.tilt = tilt;
        this.bearing = bearing;
    }

    /**
     * If the builder's zoom was never set it is 0, and it is clamped like any other value.
     */
    private CameraPosition(Builder builder) {

        bearing = builder.bearing;
        target = builder.target;
        tilt = builder.tilt;
        zoom = (float) CameraUpdate.clampZoom(builder.zoom);
    }

    /**
     * The read order must match writeToParcel exactly: bearing, target, tilt, zoom. The parcelled
     * zoom is clamped again.
     */
    private CameraPosition(Parcel in) {

        bearing = in.readFloat();
        target = in.readParcelable(LatLng.class.getClassLoader());
        tilt = in.readFloat();
        zoom = (float) CameraUpdate.clampZoom(in.readFloat());
    }

    /**
     * {@link android.os.Parcelable} interface method.
     *
     * @return 0.
     */
    public int describeContents() {

        return 0;
    }

    /**
     * Both targets are checked before comparing, so a null target on either side hits
     * Diagnostics.fail first. Floats are compared with ==, so NaN fields never compare equal.
     */
    @Override
    public boolean equals(Object o) {

        if (!(o instanceof CameraPosition)) return false;

        final CameraPosition that = (CameraPosition) o;

        checkCameraTarget(this.target);
        checkCameraTarget(that.target);

        return that.target.equals(this.target) &&
                that.bearing == this.bearing &&
                that.tilt == this.tilt &&
                that.zoom == this.zoom;
    }

    @Override
    public int hashCode() {

        checkCameraTarget(this.target);
        // Mixes the same four fields that equals compares, starting from seed 5487 with multiplier
        // 31.
        int result = MiscUtils.hashFloat(bearing, 5487, 31);
        result = (result + target.hashCode()) * 31;
        result = MiscUtils.hashFloat(tilt, result, 31);
        // Zoom contributes its raw IEEE bits rather than going through MiscUtils.hashFloat.
        return Float.floatToIntBits(zoom) + result;
    }

    public String toString() {

        checkCameraTarget(this.target);
        return new StringBuilder(CameraPosition.class.getName()).append("[").append("bearing=").append(bearing).append(", ").append("tilt=").append(tilt).append(", ").append("zoom=").append(zoom).append(", ").append("target=").append(target.toString()).append("]").toString();
    }

    public void writeToParcel(Parcel out, int flags) {

        // Fields are written in the order the Parcel constructor reads them back. The target is a
        // nested Parcelable written with the same flags.
        checkCameraTarget(this.target);
        out.writeFloat(bearing);
        out.writeParcelable(target, flags);
        out.writeFloat(tilt);
        out.writeFloat(zoom);
    }

    /**
     * Required by Parcelable. It rebuilds instances through the private Parcel constructor.
     */
    public static final Creator<CameraPosition> CREATOR = new Creator<CameraPosition>() {

        public CameraPosition createFromParcel(Parcel source) {
            return new CameraPosition(source);
        }

        public CameraPosition[] newArray(int size) {
            return new CameraPosition[size];
        }
    };

    private void checkCameraTarget(LatLng cameraTarget) {

        if (cameraTarget == null) {
            Diagnostics.fail("null camera target");
        }
    }

    /**
     * Returns a new {@link Builder} object for {@link CameraPosition}.
     */
    public static Builder builder(CameraPosition previous) {
        return new Builder(previous);
    }

    /**
     * Returns a new {@link Builder} object for {@link CameraPosition}.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Parses the XML attributes as map options and returns only their camera part.
     */
    public static CameraPosition createFromAttributes(Context context, AttributeSet attrs) {

        GoogleMapOptions mapOptions = GoogleMapOptions.createFromAttributes(context, attrs);
        return mapOptions.getCamera();
    }

}
