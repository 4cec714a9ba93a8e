/*
 * Holds the settings a map view starts with and keeps: camera position, map type, compass, zoom
 * controls, the four gesture switches, z-order-on-top and fragment-lifecycle use. Each setter
 * stores its value and returns this, so calls can be chained. Instances come from the default
 * constructor, the copy constructor, XML attributes through createFromAttributes, or a Parcel
 * through CREATOR. The camera update classes read the camera from these options, build a new one
 * and store it back with camera(...), so the camera here is the one last written by an update.
 */
package com.nokia.android.gms.maps;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import com.nokia.android.gms.R;
import com.nokia.android.gms.maps.model.CameraPosition;
import com.nokia.android.gms.maps.model.LatLng;

/**
 * Defines the configuration options for a Google Map.
 */
public class GoogleMapOptions implements Parcelable
{
    /** Sets the ZOrderOnTop option for the map's MapView */
    public GoogleMapOptions zOrderOnTop(boolean zOrderOnTopEnabled)
    {
        mZOrderOnTop = zOrderOnTopEnabled;
        return this;
    }

    /**
     * The field is a primitive boolean, so the boxed result is never null; the same holds for the
     * other Boolean getters.
     */
    public Boolean getZOrderOnTop()
    {
        return mZOrderOnTop;
    }

    public GoogleMapOptions compassEnabled(boolean compassEnabled)
    {
        mCompassEnabled = compassEnabled;
        return this;
    }

    public Boolean getCompassEnabled()
    {
        return mCompassEnabled;
    }

    public GoogleMapOptions mapType(int type)
    {
        mType = type;
        return this;
    }

    public int getMapType()
    {
        // The type is 1 unless set otherwise, and no range check is made on it here.
        return mType;
    }

    public GoogleMapOptions zoomControlsEnabled(boolean zoomControls)
    {
        mZoomControls = zoomControls;
        return this;
    }

    public Boolean getZoomControlsEnabled()
    {
        return mZoomControls;
    }

    public GoogleMapOptions camera(CameraPosition camera)
    {
        // The reference is stored as given; the camera update classes pass a freshly built
        // CameraPosition each time.
        mCamera = camera;
        return this;
    }

    public CameraPosition getCamera()
    {
        return mCamera;
    }

    public GoogleMapOptions rotateGesturesEnabled(boolean rotateGestures)
    {
        mRotateGestures = rotateGestures;
        return this;
    }

    public Boolean getRotateGesturesEnabled()
    {
        return mRotateGestures;
    }

    public GoogleMapOptions zoomGesturesEnabled(boolean zoomGestures)
    {
        mZoomGestures = zoomGestures;
        return this;
    }

    public Boolean getZoomGesturesEnabled()
    {
        return mZoomGestures;
    }

    public GoogleMapOptions scrollGesturesEnabled(boolean scrollGestures)
    {
        mScrollGestures = scrollGestures;
        return this;
    }

    public Boolean getScrollGesturesEnabled()
    {
        return mScrollGestures;
    }

    public GoogleMapOptions tiltGesturesEnabled(boolean tiltGestures)
    {
        mTiltGestures = tiltGestures;
        return this;
    }

    public Boolean getTiltGesturesEnabled()
    {
        return mTiltGestures;
    }

    public GoogleMapOptions useViewLifecycleInFragment(boolean useViewLifecycleInFragment)
    {
        mUseViewLifecycleInFragment = useViewLifecycleInFragment;
        return this;
    }

    public Boolean getUseViewLifecycleInFragment()
    {
        return mUseViewLifecycleInFragment;
    }

    @Override
    public int describeContents()
    {
        // No file descriptors or other special objects are written, so no content flags are set.
        return 0;
    }

    private GoogleMapOptions(Parcel parcel)
    {
        // Fields are read in exactly the order writeToParcel writes them; changing one order
        // without the other scrambles every later field.
        mCamera = parcel.readParcelable(CameraPosition.class.getClassLoader());
        // Any byte other than 1 reads as false.
        mCompassEnabled = (parcel.readByte() == 1);
        mType = parcel.readInt();
        mRotateGestures = (parcel.readByte() == 1);
        mScrollGestures = (parcel.readByte() == 1);
        mTiltGestures = (parcel.readByte() == 1);
        mZoomControls = (parcel.readByte() == 1);
        mZoomGestures = (parcel.readByte() == 1);
        mUseViewLifecycleInFragment = (parcel.readByte() == 1);
        mZOrderOnTop = (parcel.readByte() == 1);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // The camera is written first, then the compass byte, the type int and the seven remaining
        // flags as single bytes.
        parcel.writeParcelable(mCamera, flags);
        parcel.writeByte((byte)(mCompassEnabled ? 1 : 0));
        parcel.writeInt(mType);
        parcel.writeByte((byte)(mRotateGestures ? 1 : 0));
        parcel.writeByte((byte)(mScrollGestures ? 1 : 0));
        parcel.writeByte((byte)(mTiltGestures ? 1 : 0));
        parcel.writeByte((byte)(mZoomControls ? 1 : 0));
        parcel.writeByte((byte)(mZoomGestures ? 1 : 0));
        parcel.writeByte((byte)(mUseViewLifecycleInFragment ? 1 : 0));
        parcel.writeByte((byte)(mZOrderOnTop ? 1 : 0));
    }

    /**
     * Parcelable requires this creator; it rebuilds options through the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<GoogleMapOptions> CREATOR = new Creator<GoogleMapOptions>()
    {
        @Override
        public GoogleMapOptions createFromParcel(Parcel input) {
            return new GoogleMapOptions(input);
        }
        @Override
        public GoogleMapOptions[] newArray(int size) {
            return new GoogleMapOptions[size];
        }
    };

    /** Creates a GoogleMapOptions from passed xml attributes */
    public static GoogleMapOptions createFromAttributes(Context context, AttributeSet attrs)
    {
        // Starting from the defaults means attributes absent from the XML keep their default
        // values.
        GoogleMapOptions options = new GoogleMapOptions();
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.mapAttrs_Nokia);
        // If obtainStyledAttributes returns null, the defaults are returned unchanged.
        if (attributes != null)
        {
            try
            {
                float cameraBearing = attributes.getFloat(R.styleable.mapAttrs_Nokia_cameraBearing_Nokia,
                        CAMERA_BEARING_DEFAULT_VALUE);
                float cameraCenterLat = attributes.getFloat(R.styleable.mapAttrs_Nokia_cameraTargetLat_Nokia,
                        CAMERA_CENTER_LAT_DEFAULT_VALUE);
                float cameraCenterLong = attributes.getFloat(R.styleable.mapAttrs_Nokia_cameraTargetLng_Nokia,
                        CAMERA_CENTER_LONG_DEFAULT_VALUE);
                float cameraTilt = attributes.getFloat(R.styleable.mapAttrs_Nokia_cameraTilt_Nokia,
                        CAMERA_TILT_DEFAULT_VALUE);
                float cameraZoom = attributes.getFloat(R.styleable.mapAttrs_Nokia_cameraZoom_Nokia,
                        CAMERA_ZOOM_DEFAULT_VALUE);
                final LatLng latLng = new LatLng(cameraCenterLat, cameraCenterLong);
                // The camera is built only after all five camera attributes are read, so it is
                // either set in full or left at its default.
                options.mCamera = CameraPosition.builder().target(latLng).zoom(cameraZoom).tilt(cameraTilt).bearing(cameraBearing).build();
                options.mType = attributes.getInt(R.styleable.mapAttrs_Nokia_mapType_Nokia,
                        MAP_TYPE_DEFAULT_VALUE);
                options.mCompassEnabled = attributes.getBoolean(R.styleable.mapAttrs_Nokia_uiCompass_Nokia,
                        COMPASS_ENABLED_DEFAULT_VALUE);
                // The rotate, scroll, tilt and zoom gesture switches all fall back to
                // COMPASS_ENABLED_DEFAULT_VALUE, which is true.
                options.mRotateGestures = attributes.getBoolean(R.styleable.mapAttrs_Nokia_uiRotateGestures_Nokia,
                        COMPASS_ENABLED_DEFAULT_VALUE);
                options.mScrollGestures = attributes.getBoolean(R.styleable.mapAttrs_Nokia_uiScrollGestures_Nokia,
                        COMPASS_ENABLED_DEFAULT_VALUE);
                options.mTiltGestures = attributes.getBoolean(R.styleable.mapAttrs_Nokia_uiTiltGestures_Nokia,
                        COMPASS_ENABLED_DEFAULT_VALUE);
                options.mZoomControls = attributes.getBoolean(R.styleable.mapAttrs_Nokia_uiZoomControls_Nokia,
                        ZOOM_CONTROL_ENABLED_DEFAULT_VALUE);
                options.mZoomGestures = attributes.getBoolean(R.styleable.mapAttrs_Nokia_uiZoomGestures_Nokia,
                        COMPASS_ENABLED_DEFAULT_VALUE);
                options.mUseViewLifecycleInFragment = attributes.getBoolean(R.styleable.mapAttrs_Nokia_useViewLifecycle_Nokia,
                        USE_VIEW_LIFECYCLE_IN_FRAGMENT_DEFAULT_VALUE);
                options.mZOrderOnTop = attributes.getBoolean(R.styleable.mapAttrs_Nokia_zOrderOnTop_Nokia,
                        Z_ORDER_ON_TOP_DEFAULT_VALUE);
            }
            catch(Exception e)
            {
                // ignored; options not read keep their defaults
            }
            // Recycling runs after the try whether or not reading threw, and it returns the
            // TypedArray for reuse.
            attributes.recycle();
        }
        return options;
    }

    public GoogleMapOptions(GoogleMapOptions sourceOptions)
    {
        // Every setting is copied from sourceOptions; the flags and the type are copied by value.
        mCompassEnabled = sourceOptions.mCompassEnabled;
        mType = sourceOptions.mType;
        mRotateGestures = sourceOptions.mRotateGestures;
        mScrollGestures = sourceOptions.mScrollGestures;
        mTiltGestures = sourceOptions.mTiltGestures;
        mZoomControls = sourceOptions.mZoomControls;
        mZoomGestures = sourceOptions.mZoomGestures;
        mZOrderOnTop = sourceOptions.mZOrderOnTop;
        mUseViewLifecycleInFragment = sourceOptions.mUseViewLifecycleInFragment;
        // Create a copy of the camera object, too.
        mCamera = CameraPosition.builder(sourceOptions.mCamera).build();
    }

    public GoogleMapOptions()
    {
        LatLng latLng = new LatLng(CAMERA_CENTER_LAT_DEFAULT_VALUE, CAMERA_CENTER_LONG_DEFAULT_VALUE);
        // The default camera has target (0, 0), zoom 2, tilt 0 and bearing 0.
        mCamera = CameraPosition.builder().target(latLng).zoom(CAMERA_ZOOM_DEFAULT_VALUE).tilt(
                CAMERA_TILT_DEFAULT_VALUE).bearing(CAMERA_BEARING_DEFAULT_VALUE).build();
        mCompassEnabled = COMPASS_ENABLED_DEFAULT_VALUE;
        mType = MAP_TYPE_DEFAULT_VALUE;
        // The gesture switches take COMPASS_ENABLED_DEFAULT_VALUE, matching the fallback
        // createFromAttributes uses when an attribute is absent.
        mRotateGestures = COMPASS_ENABLED_DEFAULT_VALUE;
        mScrollGestures = COMPASS_ENABLED_DEFAULT_VALUE;
        mTiltGestures = COMPASS_ENABLED_DEFAULT_VALUE;
        mZoomControls = ZOOM_CONTROL_ENABLED_DEFAULT_VALUE;
        mZoomGestures = COMPASS_ENABLED_DEFAULT_VALUE;
        mZOrderOnTop = Z_ORDER_ON_TOP_DEFAULT_VALUE;
        mUseViewLifecycleInFragment = USE_VIEW_LIFECYCLE_IN_FRAGMENT_DEFAULT_VALUE;
    }

    /**
     * These defaults are shared by the no-argument constructor and createFromAttributes.
     */
    private static final int MAP_TYPE_DEFAULT_VALUE = 1;
    private static final boolean COMPASS_ENABLED_DEFAULT_VALUE = true;
    private static final boolean ZOOM_CONTROL_ENABLED_DEFAULT_VALUE = true;
    private static final float CAMERA_CENTER_LAT_DEFAULT_VALUE = 0;
    private static final float CAMERA_CENTER_LONG_DEFAULT_VALUE = 0;
    private static final float CAMERA_BEARING_DEFAULT_VALUE = 0;
    private static final float CAMERA_TILT_DEFAULT_VALUE = 0;
    private static final float CAMERA_ZOOM_DEFAULT_VALUE = 2;
    private static final boolean Z_ORDER_ON_TOP_DEFAULT_VALUE = true;
    private static final boolean USE_VIEW_LIFECYCLE_IN_FRAGMENT_DEFAULT_VALUE = false;

    private boolean mCompassEnabled;
    private int mType;
    private boolean mRotateGestures;
    private boolean mScrollGestures;
    private boolean mTiltGestures;
    private boolean mZoomControls;
    private boolean mZoomGestures;
    private boolean mUseViewLifecycleInFragment;
    private CameraPosition mCamera;
    private boolean mZOrderOnTop;
}
