package com.nokia.android.gms.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.DisplayMetrics;

import com.here.android.common.GeoCoordinate;
import com.here.android.common.Image;
import com.here.android.mapping.Map;
import com.here.android.mapping.MapAnimation;
import com.here.android.mapping.MapFactory;
import com.here.android.mapping.MapMarker;
import com.here.android.mapping.MapObject;
import com.here.android.mapping.MapRenderListener;
import com.here.android.mapping.MapState;
import com.here.android.mapping.MapView;
import com.nokia.android.gms.maps.GoogleMap;
import com.nokia.maps.ResourceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper of the HERE MapMarker model.
 */
public class Marker {
    /**
     * Low definition default Marker icon name.
     */
    private static final String DEFAULT_MARKER_LDPI = "default_icon_ldpi.png";

    /**
     * Medium definition default Marker icon name.
     */
    private static final String DEFAULT_MARKER_MDPI = "default_icon_mdpi.png";

    /**
     * High definition default Marker icon name.
     */
    private static final String DEFAULT_MARKER_HDPI = "default_icon_hdpi.png";

    /**
     * X High definition default Marker icon name.
     */
    private static final String DEFAULT_MARKER_XHDPI = "default_icon_xhdpi.png";
    /**
     * Cache shared by every Marker instance, filled on the first getDefaultBitmap call; the screen
     * density of that first context decides the icon for all later calls.
     */
    private static Bitmap m_defaultBitmap = null;

    /**
     * The marker that is on the map; for flat markers its icon is a transparent image of the
     * bitmap's size, so it still carries title, description, dragging and size while FlatMarker
     * does the drawing.
     */
    protected MapMarker              m_mapMarker = null;
    /**
     * Exists only between doShowInfoWindow(true) and doShowInfoWindow(false); its blank icon is
     * kept the same size as m_mapMarker's icon so pixel anchors computed from that icon apply to
     * it.
     */
    protected MapMarker              m_mapProxyMarker = null; // for rendering an info bubble
    protected GoogleMap              mGoogleMap = null;
    /**
     * Provides map() and the Android context, and is the lock for m_inTransform; doRemoveMarker
     * and collectMapObjectsForClear set it to null, after which the public setters stop posting
     * events.
     */
    protected MapView                m_mapView = null;
    /**
     * Render listener that is registered only between onMapTransformStart and onMapTransformEnd,
     * so the per-frame check runs only while the map is moving.
     */
    class GlobalCallback implements MapRenderListener {
        @Override
        public void onSizeChanged(int width, int height) {
        }

        @Override
        public void onDrawEnd(boolean reason, long frameTime) {
            // Compares with the last orientation seen, so the anchor is recomputed only when the
            // heading actually changed, not on every frame.
            if(m_currentOrientation != map().getMapState().getOrientation()) {
                m_currentOrientation = map().getMapState().getOrientation();
                setInfoWindowOrientationFix(m_currentOrientation, getInfoAnchor(m_options));
            }
        }
    }
    /**
     * Holds the marker's settings: getters read it, do* methods rebuild map objects from it, and
     * equals and hashCode are computed from it.
     */
    protected MarkerOptions m_options = null;
    /**
     * Non-null only while the marker is on the map in flat mode; do* methods branch on it, which
     * reflects what is on the map, rather than on m_options.isFlat(), which a setter may already
     * have changed.
     */
    private FlatMarker mFlatMarker = null;
    private MapEventQueue mQueue =null;
    /**
     * Map orientation last used to place the flat marker's info bubble.
     */
    private float m_currentOrientation;
    /**
     * Set by showInfoWindow and hideInfoWindow before their queued event runs, so it reports the
     * requested state rather than what the map shows yet.
     */
    private boolean m_isInfoShown =false;
    private Map.MapTransformListener m_mapTransformListener = null;
    private MapRenderListener			m_mapRenderListener = null;
    /**
     * True while m_mapRenderListener is registered on the view; read and written only while
     * holding the m_mapView lock, so disabling can remove a listener added by a transform still in
     * progress.
     */
    private boolean m_inTransform = false;

    /**
     * m_options and m_mapView stay null here and must be assigned before addMarker, because
     * doAddMarker reads both.
     */
    public Marker () {
        m_mapTransformListener = null;
        m_mapRenderListener = null;
        m_inTransform = false;
        mQueue = MapEventQueue.getInstance();
    }

    /**
     * Returns a transparent image with the same size as the bitmap; a current image of matching
     * size is returned as it is, e.g. a 48x48 currImage for a 48x48 bitmap, and any other size
     * gets a new image erased to transparent.
     */
    private Image createEmptyIcon(Image currImage, Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if ((currImage != null) && (currImage.getWidth() == width)
                && (currImage.getHeight() == height)) {
            return currImage;
        } else {
            Bitmap bmpout = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bmpout.eraseColor(Color.TRANSPARENT);
            Image out = MapFactory.createImage();
            out.setBitmap(bmpout);
            return out;
        }
    }

    /**
     * Builds the info-window carrier at m_mapMarker's coordinate with a blank bitmap the size of
     * the marker icon, so only its bubble, showing the snippet and title from m_options, is
     * visible.
     */
    private MapMarker createInfoBubbleProxy() {
        Image icon = m_mapMarker.getIcon();

        Image proxyImg = MapFactory.createImage();
        int width = (int)icon.getWidth();
        int height = (int)icon.getHeight();
        Bitmap proxyBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        proxyImg.setBitmap(proxyBitmap);

        MapMarker proxy = MapFactory.createMapMarker(
                m_mapMarker.getCoordinate(), proxyImg);
        proxy.setDescription(m_options.getSnippet());
        proxy.setTitle(m_options.getTitle());

        return proxy;
    }

    private MapMarker createProxy(final GeoCoordinate gc, final Bitmap markerBitmap) {
        final Bitmap outBitmap = Bitmap.createBitmap(markerBitmap.getWidth(),
                        markerBitmap.getHeight(), Bitmap.Config.ARGB_8888);

        Image img = MapFactory.createImage();
        img.setBitmap(outBitmap);

        return MapFactory.createMapMarker(gc, img);
    }

    /**
     * m_mapView must be non-null here because it is the lock. A listener added by a transform
     * still in progress is removed before the transform listener is detached, so no render
     * callback remains registered; both listeners are then dropped so
     * enableInfoBubbleOrientationCorrection can create fresh ones.
     */
    private void disableInfoBubbleOrientationCorrection() {
        // check if there is a pending map transform
         synchronized (m_mapView) {
                        if (m_inTransform) {
                                m_mapView.removeRenderListener(m_mapRenderListener);
                                m_inTransform = false;
                        }
         }
        map().removeMapTransformListener(m_mapTransformListener);

        m_mapTransformListener = null;
        m_mapRenderListener = null;
    }

    private void doAddMarker() {
        final LatLng latlng = m_options.getPosition();
        final GeoCoordinate gc = MapFactory.createGeoCoordinate(latlng.latitude, latlng.longitude);
        final BitmapDescriptor bd = m_options.getIcon();

        // Alpha is baked into the bitmap because FlatMarker draws this bitmap directly instead of
        // using the marker's transparency.
        if (m_options.isFlat()) {
            final Bitmap markerBitmap = getModifiedBitmap(m_options.getIcon(),
                            m_options.getAlpha(), true);
            m_mapMarker = createProxy(gc, markerBitmap);
            m_mapMarker.setIcon(createEmptyIcon(m_mapMarker.getIcon(), markerBitmap));

            // render original marker bitmap on the base plane layer
            mFlatMarker = new FlatMarker(m_mapMarker, null, markerBitmap);
            mFlatMarker.setRotation(m_options.getRotation());
            mFlatMarker.setAnchor(getAnchor(m_options));
            mFlatMarker.setVisible(m_options.isVisible());
            mFlatMarker.setPosition(gc);
        } else {
            m_mapMarker = MapFactory.createMapMarker();
            m_mapMarker.setCoordinate(gc);
            // A rotated icon has a larger bounding box than the original, so the anchor is
            // recomputed for the new box instead of being scaled from the original one.
            if (m_options.getRotation() != 0.0f) {
                setMarkerRotatedIcon(m_options.getRotation(), bd);
                setMarkerRotatedAnchor(m_options.getRotation(), getAnchor(m_options),
                        m_mapMarker.getIcon());
            } else {
                setMarkerIcon(bd);
                setMarkerAnchor(getAnchor(m_options), m_mapMarker.getIcon());
            }
            m_mapMarker.setTransparency(m_options.getAlpha());
        }

        m_mapMarker.setDescription(m_options.getSnippet());
        m_mapMarker.setTitle(m_options.getTitle());
        m_mapMarker.setVisible(m_options.isVisible());
        m_mapMarker.setDraggable(m_options.isDraggable());

        // Both objects are added in flat mode: the model draws the image and m_mapMarker carries
        // the marker's other properties.
        if (mFlatMarker != null)
            map().addMapObject(mFlatMarker.getModel());
        map().addMapObject(m_mapMarker);
    }

    /**
     * In flat mode the bitmap is rebuilt with the new alpha, because alpha is baked into it, and a
     * redraw is forced; otherwise the native transparency setting is enough.
     */
    private void doSetAlpha(final float alpha) {
        if (mFlatMarker != null) {
            final Bitmap markerBitmap = getModifiedBitmap(m_options.getIcon(),
                            alpha, true);
            mFlatMarker.setBitmap(markerBitmap);
            requestRedraw();
        } else {
            m_mapMarker.setTransparency(alpha);
        }
    }

    /**
     * In non-flat mode the fractional anchor becomes pixels of the current icon; the rotated path
     * reads the anchor from m_options, which setAnchor has already updated before posting.
     */
    private void doSetAnchor(final PointF anchor) {
        if (mFlatMarker != null) {
            mFlatMarker.setAnchor(anchor);
            requestRedraw();
        }
        else {
            final Image vImg = m_mapMarker.getIcon();
            if ( m_options.getRotation() == 0.0f ) {
                setMarkerAnchor(anchor, vImg);
            } else {
                setMarkerRotatedAnchor(m_options.getRotation(), anchor, vImg);
            }
        }
    }

    private void doSetDraggable(final boolean bDraggable) {
        m_mapMarker.setDraggable(bDraggable);
    }

    /**
     * Switching modes tears down and rebuilds every map object, because flat and non-flat markers
     * are made of different objects. Bubble tracking is dropped when leaving flat mode; if the
     * info window is shown, doShowInfoWindow then re-anchors the existing carrier and, for flat
     * mode, registers tracking again.
     */
    private void doSetFlat(boolean bFlat) {
        if (m_isInfoShown == true && bFlat == false) {
            disableInfoBubbleOrientationCorrection();
        }
        if (mFlatMarker != null) {
            map().removeMapObject(mFlatMarker.getModel());
        }
        mFlatMarker = null;
        map().removeMapObject(m_mapMarker);
        doAddMarker();
        if (m_isInfoShown == true) {
            doShowInfoWindow(true);
        }
    }

    /**
     * Re-applies icon and anchor for the current mode. If the info window is shown, the carrier's
     * blank icon is resized and the bubble re-anchored, because both are derived from
     * m_mapMarker's icon size.
     */
    private void doSetIcon(final BitmapDescriptor bd) {
        if (mFlatMarker == null) {
            if ( m_options.getRotation() != 0.0f ) {
                setMarkerRotatedIcon(m_options.getRotation(), bd);
                setMarkerRotatedAnchor(m_options.getRotation(), getAnchor(m_options),
                        m_mapMarker.getIcon());
            } else {
                setMarkerIcon(bd);
                setMarkerAnchor(getAnchor(m_options), m_mapMarker.getIcon());
            }
        } else {
            final Bitmap markerBitmap = getModifiedBitmap(m_options.getIcon(),
                            m_options.getAlpha(), true);
            mFlatMarker.setBitmap(markerBitmap);
            m_mapMarker.setIcon(createEmptyIcon(m_mapMarker.getIcon(), markerBitmap));
            requestRedraw();
        }
        if (m_isInfoShown == true) {
            setProxyIcon();
            if (m_options.isFlat()) {
                setInfoWindowOrientationFix(m_currentOrientation, getInfoAnchor(m_options));
            } else {
                setProxyAnchor(getInfoAnchor(m_options));
            }
        }
    }

    /**
     * Non-flat markers use the fixed carrier anchor; flat markers fold in the last known map
     * orientation.
     */
    private void doSetInfoAnchor(final PointF anchor) {
        if (!m_options.isFlat()) {
            setProxyAnchor(anchor);
        } else {
            setInfoWindowOrientationFix(m_currentOrientation, anchor);
        }
    }

    private void doSetPosition(final LatLng latlng) {
        final GeoCoordinate gc = MapFactory.createGeoCoordinate(latlng.latitude, latlng.longitude);

        m_mapMarker.setCoordinate(gc);
        if (mFlatMarker != null) {
            mFlatMarker.setPosition(gc);
            requestRedraw();
        }
        if (m_mapProxyMarker != null)
            m_mapProxyMarker.setCoordinate(gc);
    }

    /**
     * Flat markers rotate on the map plane. Non-flat markers re-render from the descriptor on
     * every call, so rotations don't build on each other, and a rotation of 0 restores the
     * unrotated icon.
     */
    private void doSetRotation(final float rotation) {
        if ( mFlatMarker != null ) {
            mFlatMarker.setRotation(rotation);
            requestRedraw();
        }
        else {
            final MarkerOptions opt = m_options;
            if ( rotation != 0.0f ) {
                setMarkerRotatedIcon(rotation, opt.getIcon());
                setMarkerRotatedAnchor(rotation, getAnchor(m_options),
                        m_mapMarker.getIcon());
            } else {
                setMarkerIcon(opt.getIcon());
                setMarkerAnchor(getAnchor(m_options), m_mapMarker.getIcon());
            }
        }
    }

    private void doSetSnippet(final String snippet) {
        m_mapMarker.setDescription(snippet);
    }

    private void doSetTitle(final String title) {
        m_mapMarker.setTitle(title);
    }

    /**
     * The bubble follows visibility without touching m_isInfoShown, so it reappears when the
     * marker is shown again.
     */
    private void doSetVisible(final Boolean bVisible) {
        if (m_mapMarker != null) {
            m_mapMarker.setVisible(bVisible);
        }
        if (mFlatMarker != null) {
            mFlatMarker.getModel().setVisible(bVisible);
        }
        if (m_isInfoShown == true) {
            if (bVisible == true)
                m_mapProxyMarker.showInfoBubble();
            else
                m_mapProxyMarker.hideInfoBubble();
        }
    }

    /**
     * Showing creates and adds the carrier only once; repeated calls just re-anchor it. For flat
     * markers any existing listeners are removed before new ones are registered, so at most one
     * transform listener is added per marker. Hiding removes the carrier and, for flat markers,
     * drops the tracking.
     */
    private void doShowInfoWindow(final Boolean bShow) {
        if (bShow == true) {
            if (m_mapProxyMarker == null) {
                m_mapProxyMarker = createInfoBubbleProxy();
                map().addMapObject(m_mapProxyMarker);
                m_mapProxyMarker.showInfoBubble();
            }
            setProxyAnchor(new PointF(m_options.getInfoWindowAnchorU(),
                                      m_options.getInfoWindowAnchorV()));
            if (m_options.isFlat()) {
                if (m_mapTransformListener != null) {
                    disableInfoBubbleOrientationCorrection();
                }
                enableInfoBubbleOrientationCorrection();
            }
        } else {
            if (m_mapProxyMarker != null) {
                m_mapProxyMarker.hideInfoBubble();
                map().removeMapObject(m_mapProxyMarker);
                m_mapProxyMarker = null;
            }
            if (m_options.isFlat()) {
                disableInfoBubbleOrientationCorrection();
            }
        }
    }

    /**
     * Places the bubble for the current orientation at once, then hooks the transform listener so
     * that GlobalCallback runs on each frame only while the map is moving.
     */
    private void enableInfoBubbleOrientationCorrection() {
        m_currentOrientation = map().getMapState().getOrientation();
        setInfoWindowOrientationFix(m_currentOrientation, getInfoAnchor(m_options));
        m_mapRenderListener = new GlobalCallback();

        // define the transform listener to enable the orientation update only when animation is running
        m_mapTransformListener = new Map.MapTransformListener() {
                @Override
                public void onMapTransformStart() {
                        if (m_mapRenderListener != null) {
                                        if (m_mapView != null) {
                                                synchronized (m_mapView) {
                                                        m_mapView.addRenderListener(m_mapRenderListener);
                                                        m_inTransform = true;
                                                }
                                        }
                                }
                }

                @Override
                public void onMapTransformEnd(MapState state) {
                                if (m_mapRenderListener != null) {
                                        if (m_mapView != null) {
                                                synchronized (m_mapView) {
                                                        m_mapView.removeRenderListener(m_mapRenderListener);
                                                        m_inTransform = false;
                                                }
                                        }
                                }
                }
        };

        map().addMapTransformListener(m_mapTransformListener);
    }

    /**
     * Equality is decided field by field on m_options, so two distinct Marker objects with the
     * same settings are equal; when either side has null options, they are equal only if both are
     * null.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        if (!(other instanceof Marker))
            return false;

        final Marker marker = (Marker) other;

        // Returning here keeps the getters below, which dereference m_options, from running on a
        // null.
        if (m_options == null || marker.m_options == null) {
            return marker.m_options == m_options;
        }

        final BitmapDescriptor bd1 = m_options.getIcon();
        final BitmapDescriptor bd2 = marker.m_options.getIcon();
        boolean bIsIconSame = false;

        // Icons match when both descriptors are null, or when both have the same default flag, hue
        // flag and hue value and their bitmaps are both null or compare equal; a null descriptor
        // on one side only gives false.
        if (bd1 == null) {
            if (marker.m_options.getIcon() == null) {
                bIsIconSame = true;
            }
        } else if (bd2 != null) {
            if (!(bd1.m_isDefault == bd2.m_isDefault && bd1.m_isHueEnabled == bd2.m_isHueEnabled
                    && bd1.m_hue == bd2.m_hue)) {
                bIsIconSame = false;
            } else {
                final Bitmap b1 = bd1.m_bitmap;
                final Bitmap b2 = bd2.m_bitmap;

                if (b1 == null) {
                    if (b2 == null)
                        bIsIconSame = true;
                } else {
                    bIsIconSame = b1.equals(b2);
                }
            }
        }

        return isVisible() == marker.isVisible()
                && isDraggable() == marker.isDraggable()
                && m_options.getAnchorU() == marker.m_options.getAnchorU()
                && m_options.getAnchorV() == marker.m_options.getAnchorV()
                && (bIsIconSame &&
                        (getPosition() != null ? getPosition().equals(marker.getPosition())
                                : marker.getPosition() == null))
                && (getSnippet() != null ? getSnippet().equals(marker.getSnippet())
                    : marker.getSnippet() == null)
                && (getTitle() != null ? getTitle().equals(marker.getTitle())
                    : marker.getTitle() == null)
                && isFlat() == marker.isFlat()
                && getRotation() == marker.getRotation()
                && getAlpha() == marker.getAlpha()
                && m_options.getInfoWindowAnchorU() ==
                        marker.m_options.getInfoWindowAnchorU()
                && m_options.getInfoWindowAnchorV() ==
                        marker.m_options.getInfoWindowAnchorV();
    }

    public float getAlpha() {
        return m_options.getAlpha();
    }

    /**
     * Returns the icon anchor as U,V fractions taken from m_options; the argument is not read.
     */
    private PointF getAnchor(MarkerOptions options) {
        final float alphaU = m_options.getAnchorU();
        final float alphaV = m_options.getAnchorV();
        return new PointF(alphaU, alphaV);
    }

    /**
     * On the first call, picks the asset for the screen density, decodes it, and keeps a mutable
     * ARGB_8888 copy; later calls return that cached bitmap whatever context they are given.
     */
    private static Bitmap getDefaultBitmap(Context androidContext) {
        if (m_defaultBitmap != null)
            return m_defaultBitmap;

        String shortName = DEFAULT_MARKER_MDPI; // Default to Medium definition icon
        switch (androidContext.getResources().getDisplayMetrics().densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                shortName = DEFAULT_MARKER_LDPI;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                shortName = DEFAULT_MARKER_MDPI;
                break;
            case DisplayMetrics.DENSITY_HIGH:
                shortName = DEFAULT_MARKER_HDPI;
                break;
            default:
                // Densities not matched above use xhdpi at or above DENSITY_XHIGH and otherwise
                // keep mdpi; for example 480 gives xhdpi and 213 gives mdpi.
                if (androidContext.getResources().getDisplayMetrics().densityDpi >=
                        DisplayMetrics.DENSITY_XHIGH)
                    shortName = DEFAULT_MARKER_XHDPI;
        }
        String markerPath = "./res/images/".concat(shortName);
        byte[] buf = ResourceManager.getResourceData(androidContext, markerPath);
        m_defaultBitmap = BitmapFactory.decodeByteArray(buf, 0, buf.length);
        // The decoded bitmap is replaced with a mutable ARGB_8888 copy, and that copy is what gets
        // cached.
        m_defaultBitmap = m_defaultBitmap.copy(Bitmap.Config.ARGB_8888, true);
        return m_defaultBitmap;
    }

    /**
     * Derived from hashCode, so the id changes whenever a hashed option changes, and markers with
     * the same settings get the same id.
     */
    public String getId() {
        return Integer.toString(hashCode());
    }

    private PointF getInfoAnchor(MarkerOptions options) {
        final float alphaU = m_options.getInfoWindowAnchorU();
        final float alphaV = m_options.getInfoWindowAnchorV();
        return new PointF(alphaU, alphaV);
    }

    /**
     * Picks the source bitmap: the default icon for a null or default descriptor, otherwise the
     * descriptor's bitmap. Alpha is applied only when enableHueAndAlpha is true and fAlpha is
     * below 1. A hue-enabled default icon is always tinted, with alpha forced to 1 when the flag
     * is false; for example a hue of 120, an alpha of 0.5 and the flag false give
     * modifyBitmap(src, 1.0, 120, true). When nothing applies, the source bitmap itself is
     * returned, which may be the shared cached default.
     */
    private Bitmap getModifiedBitmap(final BitmapDescriptor bd, final float fAlpha, final boolean enableHueAndAlpha) {
        Bitmap srcBitmap;

        if (bd == null) {
            srcBitmap = getDefaultBitmap(m_mapView.getContext());
            if (enableHueAndAlpha == true && fAlpha < 1.0f) {
                return modifyBitmap(srcBitmap, fAlpha, 0.0f, false);
            }
        } else if (bd.m_isDefault) {
            srcBitmap = getDefaultBitmap(m_mapView.getContext());
            if (bd.m_isHueEnabled) {
                float fAlphaLocal = fAlpha;
                if (enableHueAndAlpha == false) {
                    fAlphaLocal = 1.0f;
                }
                return modifyBitmap(srcBitmap, fAlphaLocal, bd.m_hue, true);
            }

            if (enableHueAndAlpha == true && fAlpha < 1.0f) {
                return modifyBitmap(srcBitmap, fAlpha, 0.0f, false);
            }
        } else {
            srcBitmap = bd.m_bitmap;
            if (enableHueAndAlpha == true && fAlpha < 1.0f) {
                return modifyBitmap(srcBitmap, fAlpha, 0.0f, false);
            }
        }

        return srcBitmap;
    }

    /**
     * Casts to the restricted Map type because the transform-listener and map-object calls used
     * here are made on it; m_mapView must be non-null.
     */
    private com.here.android.restricted.mapping.Map map() {
        return (com.here.android.restricted.mapping.Map) m_mapView.getMap();
    }

    /**
     * Returns a new ARGB_8888 bitmap. With a hue, each pixel keeps its HSV value but gets the
     * given hue and full saturation, and its alpha is scaled; for example a pixel alpha of 200
     * with alpha 0.5 gives 100. A hue of exactly 0 takes the plain path, so it leaves colors
     * unchanged. Without a hue, the source is drawn with a paint alpha of alpha*255, e.g. 127 for
     * 0.5.
     */
    private static Bitmap modifyBitmap(Bitmap srcBitmap, float alpha, float hue, boolean enableHue) {
        Bitmap modifiedBitmap = null;
        if (enableHue && hue > 0.0f) {
            final int length = srcBitmap.getWidth() * srcBitmap.getHeight();
            int[] srcBuffer = new int[length];
            srcBitmap.getPixels(srcBuffer, 0, srcBitmap.getWidth(), 0, 0, srcBitmap.getWidth(), srcBitmap.getHeight());

            float hsv[] = new float[3];
            for (int i = 0; i < length; ++i) {
                final int pixAlpha = Color.alpha(srcBuffer[i]);
                Color.colorToHSV(srcBuffer[i], hsv);
                hsv[0] = hue;
                hsv[1] = 1.0f;
                srcBuffer[i] = Color.HSVToColor((int)(pixAlpha * alpha), hsv);
            }
            modifiedBitmap =  Bitmap.createBitmap(srcBuffer, srcBitmap.getWidth(), srcBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        } else { //no hue change
            modifiedBitmap = Bitmap.createBitmap(srcBitmap.getWidth(), srcBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            final Canvas modifiedBitmapCanvas = new Canvas(modifiedBitmap);
            final Paint paint = new Paint();
            paint.setAlpha((int)(alpha* 255.0f));
            modifiedBitmapCanvas.drawBitmap(srcBitmap, 0.0f, 0.0f, paint);
        }
        return modifiedBitmap;
    }

    public LatLng getPosition() {
        return m_options.getPosition();
    }

    public float getRotation() {
        return m_options.getRotation();
    }

    public String getSnippet() {
        return m_options.getSnippet();
    }

    public String getTitle() {
        return m_options.getTitle();
    }

    /**
     * Combines the same fields as equals with multiplier 31, using 1231 and 1237 for booleans and
     * floatToIntBits for floats; null options give 1.
     */
    @Override
    public int hashCode() {
        int result = 1;
        if (m_options != null) {
            final BitmapDescriptor bd = m_options.getIcon();
            result = result * 31 + (m_options.isVisible() ? 1231 : 1237);
            result = result * 31 + (m_options.isDraggable() ? 1231 : 1237);
            result = result * 31 + Float.floatToIntBits(m_options.getAnchorU());
            result = result * 31 + Float.floatToIntBits(m_options.getAnchorV());
            result = result * 31 + ((bd == null || bd.m_bitmap == null) ? 0 : bd.m_bitmap.hashCode());
            result = result * 31 + ((bd == null) ? 0 : (bd.m_isDefault ? 1231 : 1237));
            result = result * 31 + ((bd == null) ? 0 : (bd.m_isHueEnabled ? 1231 : 1237));
            result = result * 31 + ((bd == null) ? 0 : Float.floatToIntBits(bd.m_hue));
            result = result * 31 + ((m_options.getPosition() == null) ? 0 : m_options.getPosition().hashCode());
            result = result * 31 + ((m_options.getSnippet() == null) ? 0 : m_options.getSnippet().hashCode());
            result = result * 31 + ((m_options.getTitle() == null) ? 0 : m_options.getTitle().hashCode());
            result = result * 31 + (m_options.isFlat() ? 1231 : 1237);
            result = result * 31 + Float.floatToIntBits(m_options.getAlpha());
            result = result * 31 + Float.floatToIntBits(m_options.getRotation());
            result = result * 31 + Float.floatToIntBits(m_options.getInfoWindowAnchorU());
            result = result * 31 + Float.floatToIntBits(m_options.getInfoWindowAnchorV());
        }
        return result;
    }

    /**
     * Does nothing if the window is already hidden or the marker is detached; otherwise the flag
     * is cleared at once and the carrier is removed on the queue.
     */
    public void hideInfoWindow() {
        if (m_isInfoShown == false) {
            return;
        }

        if (m_mapView == null) {
            return;
        }

        m_isInfoShown = false;
        mQueue.post(new MapEvent(m_mapView, Boolean.valueOf(false)) {
            @Override
            public void run(Object param, com.here.android.restricted.mapping.Map hereMap) {
                doShowInfoWindow((Boolean)param);
            }
        });
    }

    public boolean isDraggable() {
        return m_options.isDraggable();
    }

    public boolean isFlat() {
        return m_options.isFlat();
    }

    // @return true if this Marker's info window is shown, false otherwise
    public boolean isInfoWindowShown() {
        return m_isInfoShown;
    }

    public boolean isVisible() {
        return m_options.isVisible();
    }

    /**
     * Removal runs on the queue; m_mapView is cleared there, after which the setters still update
     * options but post nothing.
     */
    public void remove() {
        if (m_mapView != null) {
            mQueue.post(new MapEvent(m_mapView) {
                @Override
                public void run(Object param, com.here.android.restricted.mapping.Map hereMap) {
                    doRemoveMarker();
                }
            });
        }
    }

    /**
     * Forces the map to re-render by setting the center to its current value with no animation.
     */
    private void requestRedraw() {
        // triggers forced update
        m_mapView.getMap().setCenter(m_mapView.getMap().getCenter(), MapAnimation.NONE);
    }

    /**
     * Translates the unit square so the anchor is at the origin, rotates it, and returns the
     * origin's position as fractions of the rotated bounding box. For example, anchor (0.5, 1)
     * rotated 90 degrees gives bounds from (0, -0.5) to (1, 0.5), hence (0, 0.5): the bottom
     * center moves to the left middle.
     */
    private static PointF rotateAnchor(final float rot, final PointF anchor) {
        RectF rcBounds = new RectF(0, 0, 1, 1);
        Matrix matrix = new Matrix();
        matrix.postTranslate(-anchor.x, -anchor.y);
        matrix.postRotate(rot);
        matrix.mapRect(rcBounds);
        return new PointF(-rcBounds.left/rcBounds.width(), -rcBounds.top/rcBounds.height());
    }

    /**
     * Sizes the output to the bounding box of the rotated bitmap plus 2 pixels, then draws the
     * source rotated about its center into the middle; for example 40x20 at 90 degrees gives
     * 22x42.
     */
    private static Bitmap rotateBitmap(final float rot, Bitmap src) {
        RectF rcBounds = new RectF(
                src.getWidth() * -0.5f,
                src.getHeight() * -0.5f,
                src.getWidth() * 0.5f,
                src.getHeight() * 0.5f);
        Matrix matrix = new Matrix();
        matrix.postRotate(rot);
        matrix.mapRect(rcBounds);

        final int width = (int)rcBounds.width() + 2;
        final int height = (int)rcBounds.height() + 2;
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        matrix = new Matrix();
        matrix.postTranslate(-src.getWidth()/2f, -src.getHeight()/2f);
        matrix.postRotate(rot);
        matrix.postTranslate(out.getWidth()/2f, out.getHeight()/2f);
        canvas.drawBitmap(src, matrix, null);
        return out;
    }

    /**
     * Values outside [0, 1], an unchanged value, or a detached marker leave everything as it is,
     * including m_options.
     */
    public void setAlpha(final float alpha) {
        if (alpha < 0.0f || alpha > 1.0f)
            return;
        if (alpha == m_options.getAlpha()) {
            return;
        }

        if (m_mapView == null) {
            return;
        }

        m_options.alpha(alpha);

        mQueue.post(new MapEvent(m_mapView, Float.valueOf(alpha)) {
            @Override
            public void run(Object param, com.here.android.restricted.mapping.Map hereMap) {
                doSetAlpha((Float)param);
            }
        });
    }

    /**
     * Stored without a range check, even when detached; the two values travel to the queue as a
     * two-element list.
     */
    public void setAnchor(float x, float y) {
        m_options.anchor(x, y);

        if (m_mapView == null)
            return;

        // Index 0 holds x and index 1 holds y, which is the order run reads them back in.
        final ArrayList<Float> anchArray = new ArrayList<Float>();
        anchArray.add(Float.valueOf(x));
        anchArray.add(Float.valueOf(y));

        mQueue.post(new MapEvent(m_mapView, anchArray) {
            @Override
            public void run(Object param, com.here.android.restricted.mapping.Map hereMap) {
                ArrayList list = ((ArrayList)param);
                float x = (((Float)list.get(0)).floatValue());
                float y = (((Float)list.get(1)).floatValue());
                final PointF point = new PointF(x,  y);

                doSetAnchor(point);
            }
        });
    }

    /**
     * The option is stored even when detached; the map marker is updated on the queue.
     */
    public void setDraggable(final boolean bDraggable) {
        m_options.draggable(bDraggable);
        if (m_mapView != null) {
            mQueue.post(new MapEvent(m_mapView, Boolean.valueOf(bDraggable)) {
                @Override
                public void run(Object param, com.here.android.restricted.mapping.Map hereMap) {
                    doSetDraggable((Boolean)param);
                }
            });
        }
    }

    /**
     * Unchanged values and a detached marker are ignored; otherwise the marker is rebuilt on the
     * queue in the new mode.
     */
    public void setFlat(final boolean bFlat) {
        if (m_options.isFlat() == bFlat) {
            return;
        }

        if (m_mapView == null) {
            return;
        }

        m_options.flat(bFlat);

        mQueue.post(new MapEvent(m_mapView, Boolean.valueOf(bFlat)) {
            @Override
            public void run(Object param, com.here.android.restricted.mapping.Map hereMap) {
                doSetFlat((Boolean)param);
            }
        });
    }

    /**
     * A null descriptor is ignored; use one flagged as default to get the default icon.
     */
    public void setIcon(final BitmapDescriptor bd) {
        if (bd == null)
            return;

        if (m_mapView == null) {
            return;
        }

        m_options.icon(bd);
        mQueue.post(new MapEvent(m_mapView, bd) {
            @Override
            public void run(Object param, com.here.android.restricted.mapping.Map hereMap) {
                doSetIcon((BitmapDescriptor)param);
            }
        });
    }

    /**
     * Values outside [0, 1] are ignored. An event is posted only while the window is shown,
     * because doShowInfoWindow reads the anchor from m_options when it next shows the window.
     */
    public void setInfoWindowAnchor(float x, float y) {
        if (x < 0.0f || x > 1.0f || y < 0.0f || y > 1.0f)
            return;
        if (m_options.getInfoWindowAnchorU() == x &&
                m_options.getInfoWindowAnchorV() == y) {
            return;
        }

        if (m_mapView == null) {
            return;
        }

        m_options.infoWindowAnchor(x, y);

        if (m_isInfoShown) {
            final PointF point = new PointF(x, y);
            mQueue.post(new MapEvent(m_mapView, point) {
                @Override
                public void run(Object param, com.here.android.restricted.mapping.Map hereMap) {
                    doSetInfoAnchor((PointF)param);
                }
            });
        }
    }

    /**
     * Builds the map objects on the queue from m_options; m_options must be set before the event
     * runs.
     */
    public void addMarker() {
        if (m_mapView != null) {
            mQueue.post(new MapEvent(m_mapView) {
                @Override
                public void run(Object param, com.here.android.restricted.mapping.Map hereMap) {
                    doAddMarker();
                }
            });
        }
    }

    /**
     * Runs immediately rather than on the queue: it hands the map objects to the caller for bulk
     * removal without removing them itself, drops any orientation tracking and detaches the
     * marker.
     */
    public void collectMapObjectsForClear(List<MapObject> collection) {
        if (m_mapMarker != null) {
            collection.add(m_mapMarker);
        }
        if (m_mapProxyMarker != null) {
            collection.add(m_mapProxyMarker);
        }
        if (mFlatMarker != null) {
            collection.add(mFlatMarker.getModel());
        }
        if (m_mapTransformListener != null)
            disableInfoBubbleOrientationCorrection();
        m_mapView = null;
    }

    /**
     * Called on the queue by remove(); it removes each object directly and then detaches, so later
     * do* calls that use map() would fail.
     */
    public void doRemoveMarker() {
        map().removeMapObject(m_mapMarker);
        if (mFlatMarker != null)
            map().removeMapObject(mFlatMarker.getModel());
        if (m_mapProxyMarker != null)
            map().removeMapObject(m_mapProxyMarker);
        if (m_mapTransformListener != null)
            disableInfoBubbleOrientationCorrection();
        m_mapView = null;
    }

    /**
     * A null position or a detached marker is ignored without updating m_options.
     */
    public void setPosition(final LatLng _position) {
        if (_position == null || m_mapView == null) {
            return;
        }

        m_options.position(_position);
        mQueue.post(new MapEvent(m_mapView, _position) {
            @Override
            public void run(Object param, com.here.android.restricted.mapping.Map hereMap) {
                doSetPosition((LatLng)param);
            }
        });
    }

    /**
     * Posts only once m_mapMarker exists; before then the stored rotation is applied when
     * doAddMarker runs.
     */
    public void setRotation(final float rotation) {
        if (rotation == m_options.getRotation()) {
            return;
        }

        if (m_mapView == null) {
            return;
        }

        m_options.rotation(rotation);
        if (m_mapMarker != null) {
            mQueue.post(new MapEvent(m_mapView, Float.valueOf(rotation)) {
                @Override
                public void run(Object param, com.here.android.restricted.mapping.Map hereMap) {
                    doSetRotation((Float)param);
                }
            });
        }
    }

    /**
     * Stored even when detached; the map marker's description is updated on the queue.
     */
    public void setSnippet(final String snippet) {
        m_options.snippet(snippet);

        if (m_mapView != null) {
            mQueue.post(new MapEvent(m_mapView, snippet) {
                @Override
                public void run(Object param, com.here.android.restricted.mapping.Map hereMap) {
                    doSetSnippet((String)param);
                }
            });
        }
    }

    /**
     * Stored even when detached; the map marker's title is updated on the queue.
     */
    public void setTitle(final String title) {
        m_options.title(title);

        if (m_mapView == null) {
            return;
        }

        mQueue.post(new MapEvent(m_mapView, title) {
            @Override
            public void run(Object param, com.here.android.restricted.mapping.Map _hereMap) {
                doSetTitle((String)param);
            }
        });
    }

    /**
     * Stored even when detached; the objects on the map and the bubble follow on the queue.
     */
    public void setVisible(final boolean visible) {
        m_options.visible(visible);

        if (m_mapView != null) {
            mQueue.post(new MapEvent(m_mapView, Boolean.valueOf(visible)) {
                @Override
                public void run(Object param, com.here.android.restricted.mapping.Map _hereMap) {
                    doSetVisible((Boolean)param);
                }
            });
        }
    }

    /**
     * Turns the fractional info anchor into an offset from the icon's center-bottom, scales it to
     * pixels, rotates it against the map orientation and shifts it by half the width. For a 40x60
     * icon, anchor (0.5, 0) and orientation 0, this gives (0, 1), then (0, 60), then (20, 60), the
     * same as setProxyAnchor gives.
     */
    private void setInfoWindowOrientationFix(float orientaion,
                                             PointF anchor) {

        if (m_mapProxyMarker == null || m_mapMarker == null) {
            return;
        }

        float[] anc = {0.5f - anchor.x, 1.0f - anchor.y};
        final Image img = m_mapMarker.getIcon();
        Matrix matrix = new Matrix();
        matrix.postScale(img.getWidth(), img.getHeight());
        matrix.postRotate(-orientaion);
        matrix.postTranslate(0.5f * img.getWidth(), 0.0f);
        matrix.mapPoints(anc);
        m_mapProxyMarker.setAnchorPoint(new PointF(anc[0], anc[1]));
    }

    /**
     * Converts fractions to icon pixels; for example (0.5, 1) on a 32x48 icon gives (16, 48).
     */
    private void setMarkerAnchor(PointF point, Image markerImage) {
        final PointF anchor = new PointF(point.x * markerImage.getWidth(),
                                        point.y * markerImage.getHeight());
        m_mapMarker.setAnchorPoint(anchor);
    }

    /**
     * A temporary marker supplies the default icon, tinted when the hue is enabled. A custom
     * bitmap is written into the existing icon image, which is then set again so the marker
     * applies the change.
     */
    private void setMarkerIcon(BitmapDescriptor bd) {
        if (bd == null || bd.m_isDefault) {
            // a temporary marker supplies the default (optionally hue-tinted) icon
            final MapMarker defaultMarker =
                    ((bd != null) && bd.m_isHueEnabled) ?
                            MapFactory.createMapMarker(bd.m_hue) : MapFactory.createMapMarker();
            m_mapMarker.setIcon(defaultMarker.getIcon());
        } else {
            m_mapMarker.getIcon().setBitmap(bd.m_bitmap);
            m_mapMarker.setIcon(m_mapMarker.getIcon());
        }
    }

    /**
     * The anchor argument is not read; the anchor comes from m_options and is rotated, then scaled
     * by the rotated icon's size.
     */
    private void setMarkerRotatedAnchor(float rot, PointF anchor, final Image markerImage) {
        PointF anchorRot = rotateAnchor(rot, getAnchor(m_options));
        anchorRot.x *= markerImage.getWidth();
        anchorRot.y *= markerImage.getHeight();
        m_mapMarker.setAnchorPoint(anchorRot);
    }

    /**
     * Alpha is left at 1 here because non-flat markers use native transparency; hue is still
     * applied for hue-enabled default descriptors.
     */
    private void setMarkerRotatedIcon(float rot, BitmapDescriptor bd) {
        Bitmap out = rotateBitmap(rot, getModifiedBitmap(bd, 1.0f, false));

        Image img = MapFactory.createImage();
        img.setBitmap(out);
        m_mapMarker.setIcon(img);
    }

    /**
     * The pixel anchor is (1-u, 1-v) times the marker icon's size; for example info anchor (0.5,
     * 0) on a 40x60 icon gives (20, 60).
     */
    private void setProxyAnchor(PointF anchor) {
        if (m_mapMarker == null || m_mapProxyMarker == null) {
            return;
        }

        final Image img = m_mapMarker.getIcon();
        MapMarker proxy = m_mapProxyMarker;
        final PointF pt = new PointF(img.getWidth()  * (1.0f - anchor.x),
                                     img.getHeight() * (1.0f - anchor.y));
        proxy.setAnchorPoint(pt);
    }

    /**
     * When the marker icon's size changes, the carrier gets a new transparent bitmap of the same
     * size, so pixel anchors computed from the marker icon still line up.
     */
    private void setProxyIcon() {
        if (m_mapProxyMarker == null || m_mapMarker == null) {
            return;
        }

        final Image img = m_mapMarker.getIcon();
        final Image imgProxy = m_mapProxyMarker.getIcon();
        if (img.getWidth()  != imgProxy.getWidth() ||
            img.getHeight() != imgProxy.getHeight()) {
            Bitmap fakeBitmap = Bitmap.createBitmap((int)img.getWidth(), (int)img.getHeight(),
                            Bitmap.Config.ARGB_8888);
            fakeBitmap.eraseColor(Color.TRANSPARENT);
            imgProxy.setBitmap(fakeBitmap);
        }
    }

    /**
     * Ignored for hidden or detached markers; otherwise the flag is set at once and the carrier is
     * shown on the queue.
     */
    public void showInfoWindow() {
        if (m_options.isVisible() == false) {
            return;
        }

        if (m_mapView == null) {
            return;
        }

        m_isInfoShown = true;
        final Boolean bVal = true;
        mQueue.post(new MapEvent(m_mapView, bVal) {
            @Override
            public void run(Object param, com.here.android.restricted.mapping.Map hereMap) {
                doShowInfoWindow((Boolean)param);
            }
        });
    }
}
