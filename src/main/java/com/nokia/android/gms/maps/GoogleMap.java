package com.nokia.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.location.Location;
import android.os.Handler;
import android.view.View;

import com.here.android.common.GeoCoordinate;
import com.here.android.common.GeoPosition;
import com.here.android.common.LocationMethod;
import com.here.android.common.LocationStatus;
import com.here.android.common.PositionListener;
import com.here.android.common.PositioningManager;
import com.here.android.common.ViewObject;
import com.here.android.mapping.Map;
import com.here.android.mapping.MapAnimation;
import com.here.android.mapping.MapEventListener;
import com.here.android.mapping.MapFactory;
import com.here.android.mapping.MapMarker;
import com.here.android.mapping.MapMarkerDragListener;
import com.here.android.mapping.MapObject;
import com.here.android.mapping.MapObjectType;
import com.here.android.mapping.MapState;
import com.here.android.mapping.PositionIndicator;
import com.nokia.android.gms.maps.model.CameraPosition;
import com.nokia.android.gms.maps.model.Circle;
import com.nokia.android.gms.maps.model.CircleOptions;
import com.nokia.android.gms.maps.model.GroundOverlay;
import com.nokia.android.gms.maps.model.GroundOverlayOptions;
import com.nokia.android.gms.maps.model.LatLng;
import com.nokia.android.gms.maps.model.MapEvent;
import com.nokia.android.gms.maps.model.MapEventQueue;
import com.nokia.android.gms.maps.model.Marker;
import com.nokia.android.gms.maps.model.MarkerOptions;
import com.nokia.android.gms.maps.model.Polygon;
import com.nokia.android.gms.maps.model.PolygonOptions;
import com.nokia.android.gms.maps.model.Polyline;
import com.nokia.android.gms.maps.model.PolylineOptions;
import com.nokia.android.gms.maps.model.RuntimeRemoteException;
import com.nokia.android.gms.maps.model.TileOverlay;
import com.nokia.android.gms.maps.model.TileOverlayOptions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.Log;

/**
 * Map object of the Google Maps compatible API, backed by a HERE map.
 */
public class GoogleMap {

    /**
     * Hybrid map type.
     */
    public static final int MAP_TYPE_HYBRID = 4;

    /**
     * No base map tiles.
     */
    public static final int MAP_TYPE_NONE = 0;

    /**
     * Normal map type.
     */
    public static final int MAP_TYPE_NORMAL = 1;

    /**
     * Satellite map type.
     */
    public static final int MAP_TYPE_SATELLITE = 2;

    /**
     * Terrain map type.
     */
    public static final int MAP_TYPE_TERRAIN = 3;

    /**
     * used to access the common mapping stack interface.
     */
    private com.here.android.restricted.mapping.Map m_internalMap;

    /**
     * While this is null, locations come from the device positioning manager.
     */
    private LocationSource m_locationSource;

    /**
     * default value is null which means do not call this when initialized. Only exists to cache
     * value before initialized. If we get a call to setMyLocationEnabled before initialized we
     * simply cache the value for on initialized.
     */
    private Boolean m_setMyLocationEnabled = null;

    /**
     * The minimum zoom is chosen by the map's width plus height in dp, compared against the
     * thresholds below.
     */
    private static final float SMALL_MAP_SIZE_MIN_ZOOM_LEVEL = 2f;
    private static final float MEDIUM_MAP_SIZE_MIN_ZOOM_LEVEL = 3f;
    private static final float LARGE_MAP_SIZE_MIN_ZOOM_LEVEL = 4f;

    private static final float MEDIUM_MAP_SIZE_THRESHOLD_DP = 769f;
    private static final float LARGE_MAP_SIZE_THRESHOLD_DP = 1793f;

    static final float MAX_ZOOM_LEVEL = 21.0f;

    /**
     * This is shared by every map instance and written only through setMinZoomLevel.
     */
    static float sMinZoomLevel = SMALL_MAP_SIZE_MIN_ZOOM_LEVEL;

    private static final boolean BUILDINGS_ENABLED_DEFAULT_VALUE = true;
    private boolean m_buildingsEnabled = BUILDINGS_ENABLED_DEFAULT_VALUE;
    /*
     * access to these members must be protected by locks!
     */
    private static final boolean INDOOR_MAP_ENABLED_DEFAULT_VALUE = true;
    private boolean m_indoorEnabled = INDOOR_MAP_ENABLED_DEFAULT_VALUE;

    private static final boolean TRAFFIC_ENABLED_DEFAULT_VALUE = false;
    private boolean m_trafficEnabled = TRAFFIC_ENABLED_DEFAULT_VALUE;

    static final boolean MY_LOCATION_ENABLED_DEFAULT_VALUE = false;
    private boolean m_myLocationEnabled = MY_LOCATION_ENABLED_DEFAULT_VALUE;

    /**
     * Last known camera position.
     */
    private CameraPosition m_cameraPosition;

    private InfoWindowAdapter m_infoWindowAdapter;

    private InfoBubbleAdapterImpl m_infoBubbleAdapter;

    private OnMapLongClickListener m_onMapLongClickListener;

    private OnMapClickListener m_onMapClickListener;

    private OnCameraChangeListener m_onCameraChangeListener;

    private OnInfoWindowClickListener m_onInfoWindowClickListener;

    private OnMarkerClickListener m_onMarkerClickListener;

    private OnMarkerDragListener m_OnMarkerDragListener;

    private OnMyLocationButtonClickListener m_onMyLocationButtonClickListener;

    private UiSettings m_uiSettings = null;

    private CancelableCallback m_cancelableCallback;

    /**
     * The view that hosts this map.
     */
    private MapView m_mapView;

    /**
     * Duration passed to animateCamera when none is given.
     */
    private static final int DEFAULT_ANIM_DURATION = 1;

    //access to this var is async! MUST be managed by the "GoogleMap" lock in sub functions
    private MarkerImpl selectedMarker;

    private Location m_lastLocation;

    /**
     * This is set only while a custom location source is enabled.
     */
    private PositionIndicator m_positionIndicator;

    private static Context s_context;

    public static Context getApplicationContext() {
        return s_context;
    }

    public static void setApplicationContext(Context context) {
        // Only the first non-null context is kept, and it is stored as the application context
        // rather than the one passed in.
        if (s_context == null && context != null) {
            s_context = context.getApplicationContext();
        }
    }

    /**
     * Each listener is paired with the Handler of the thread that registered it. This map also
     * serves as the lock for m_lastLocation.
     */
    private final HashMap<OnMyLocationChangeListener, Handler> m_OnMyLocationChangeListeners = new HashMap<OnMyLocationChangeListener, Handler>();
    private PositionListener m_PositioningListener = new PositionListener() {
        @Override
        public void onPositionUpdated(LocationMethod locationMethod, final GeoPosition position) {
            onMyLocationChanged(getMyLocation(position, locationMethod));
        }

        public void onPositionFixChanged(LocationMethod locationMethod, LocationStatus locationStatus) {}
    };

    private Map.MapTransformListener m_mapTransformListener = new Map.MapTransformListener() {
        @Override
        public void onMapTransformStart() {
        }

        /**
         * Called when the map transformation has stopped
         */
        @Override
        public void onMapTransformEnd(MapState mapState) {
            // A transform that ends normally finishes the pending animation callback before the
            // camera-change listener is told the new position.
            notifyCancelableCallback(false);
            notifyOnCameraChanged(mapState);
        }
    };

    /**
     * Listener for handling events on the map.
     */
    private MapEventListener m_mapEventListener = new MapEventListener(){

        @Override
        public boolean onTap(PointF touchPoint) {

        // The click listener is read and called while holding the map lock, so a concurrent setter
        // cannot swap it in the middle of the call.
        synchronized(GoogleMap.this){
            if (m_onMapClickListener != null) {
                final LatLng latlng = pixelToLatLng(touchPoint);
                if (latlng != null) {
                    m_onMapClickListener.onMapClick(latlng);
                }
            }
        }
            // Any tap on empty map clears the selection and hides the selected marker's window.
            // The tap is always reported as handled.
            if (null != selectedMarker) {
                if (selectedMarker.isInfoWindowShown()) {
                    selectedMarker.hideInfoWindow();
                }
            }
            selectedMarker = null;
            return true;
        }

        @Override
        public boolean onMapObjectsSelected(List<ViewObject> viewObjects) {
            boolean eventConsumed = false;
            for (ViewObject candidate : viewObjects) {
                if (candidate.getBaseType() == ViewObject.ViewObjectType.USER_OBJECT) {
                    final MapObject mapObj = (MapObject) candidate;
                    if (mapObj.getType() == MapObjectType.MARKER) {
                        final MapMarker selectedFromMap = (MapMarker) mapObj;
                        MarkerImpl marker = findMarkerByHash(selectedFromMap.hashCode());
                        if (marker != null){
                            final MapMarker originalMarker = marker.getMarker();
                            // The previous marker's window is hidden only when a different marker
                            // is selected. Reselecting the same marker leaves its window alone.
                            if (selectedMarker != null && selectedMarker != marker) {
                                if (selectedMarker.isInfoWindowShown()) {
                                    selectedMarker.hideInfoWindow();
                                }
                            }
                            selectedMarker = marker;
                            /*
                             *  For markers:
                             *  . if the selection is on the marker itself:
                             *      . invoke onMarkerClickListener.onMarkerClick; unless it consumes the
                             *          event, show the info window and center the map on the marker.
                             *
                             *  . if the selection is on the marker info window:
                             *      . invoke onInfoWindowClickListener.onInfoWindowClick if registered.
                             */
                            if (selectedFromMap.hashCode() == originalMarker.hashCode()){
                                boolean eventUsed = false;
                                if (m_onMarkerClickListener != null) {
                                    eventUsed = m_onMarkerClickListener.onMarkerClick(selectedMarker);
                                }
                                if (!eventUsed) {
                                    selectedMarker.showInfoWindow();
                                    // The map centres on the marker with a bow animation only when
                                    // the click listener is absent or returned false.
                                    m_internalMap.setCenter(originalMarker.getCoordinate(), MapAnimation.BOW);
                                }
                            } else if (m_onInfoWindowClickListener != null) {
                                m_onInfoWindowClickListener.onInfoWindowClick(selectedMarker);
                            }
                            eventConsumed = true;
                        }
                        // The first recognised marker consumes the event, and later objects in the
                        // list are ignored. Objects with no matching marker are skipped and do not
                        // consume the event.
                        if (eventConsumed) {
                            break;
                        }
                    }
                }
            }
            return eventConsumed;
        }

        @Override
        public void onMapMoveStart() {
            // A user gesture cancels any pending animation callback with onCancel.
            notifyCancelableCallback(true);
        }

        @Override
        public void onMapMoveEnd(GeoCoordinate geoCoordinate) {
        }

        @Override
        public void onMapAnimatingStart() {
        }

        /**
         * Called when the map animation has stopped
         */
        @Override
        public void onMapAnimatingEnd() {
        }

        @Override
        public void onMapSchemeSet() {
        }

        @Override
        public boolean onPinchZoom(float expansion, PointF pivot) {
            notifyCancelableCallback(true);
            // Only zoom-out pinches (expansion below 1) are limited here. Zoom-in pinches go back
            // to the map unhandled. A NaN expansion is not less than 1, so it also goes back
            // unhandled.
            if (!(expansion < 1)) {
                return false;
            }

            if (getInternalMap().getZoomLevel() <= sMinZoomLevel) {
                // Already at the minimum zoom: consume the zoom-out gesture.
                return true;
            }
            /*
             * Snap to the minimum zoom level if the pinch would go below it.
             */
            final double pinchingZoomlevel = getInternalMap().getZoomLevel() * (expansion + (expansion - 1) / 4);
            boolean consumed;
            // The pinch scales the current zoom by expansion plus a quarter of its shortfall below
            // 1. For example, zoom 4 with expansion 0.5 gives 4 * (0.5 - 0.125) = 1.5. That is at
            // or below a minimum of 2, so the zoom is pinned to the minimum and the gesture is
            // consumed. Otherwise the map applies the pinch itself.
            if (pinchingZoomlevel <= sMinZoomLevel) {
                getInternalMap().setZoomLevel(sMinZoomLevel);
                consumed = true;
            } else {
                consumed = false;
            }
            return consumed;
        }

        @Override
        public boolean onRotate(float rad) {
            notifyCancelableCallback(true);
            return false;
        }

        @Override
        public boolean onTilt(float radians) {
            notifyCancelableCallback(true);
            // A tilt passes no map state, so the listener receives the current camera read through
            // getCameraPosition.
            notifyOnCameraChanged(null);
            return false;
        }

        private LatLng pixelToLatLng(PointF point) {
            // Touch coordinates are truncated to whole pixels before projection.
            final Point screenPoint = new Point((int) point.x, (int) point.y);
            final Projection proj = new Projection(m_mapView.getMapViewInternalImpl());
            return proj.fromScreenLocation(screenPoint);
        }


        @Override
        public boolean onTwoFingerTap(PointF center) {
            return false;
        }


        @Override
        public void onLongPressReleased() {
        }

        @Override
        public boolean onLongPressed(PointF point) {
           synchronized(GoogleMap.this){
               // Returning false without a listener leaves the long press to the map. With a
               // listener the press is consumed even if it has no geo position.
               if (m_onMapLongClickListener == null) {
                   return false;
               }
               final LatLng latlng = pixelToLatLng(point);
               if (latlng != null) {
                   m_onMapLongClickListener.onMapLongClick(latlng);
               }
           }
            return true;
        }

        @Override
        public boolean onDoubleTap(PointF center) {
            notifyCancelableCallback(true);
            Point p = new Point((int) center.x, (int) center.y);
            // A double tap zooms in by one level about the tapped point, using the default
            // animation duration.
            animateCamera(CameraUpdateFactory.zoomBy(1, p));
            return true;
        }
    };

    private List<MarkerImpl> m_markerList = new ArrayList<MarkerImpl>();
    private List<ClearableMapObject> m_clearables = new ArrayList<ClearableMapObject>();
    private List<TileOverlayImpl> m_tileOverlays = new ArrayList<TileOverlayImpl>();

    private MapMarkerDragListener m_dragListener = new MapMarkerDragListener() {
        @Override
        public void onMarkerDrag(MapMarker d) {
            if (d != null) {
                // The wrapper's position is synced from the engine marker before the listener sees
                // it. Every matching wrapper is updated, because the loop does not stop at the
                // first match.
                for (MarkerImpl item : m_markerList) {
                    if (item != null) {
                        MapMarker m = item.getMarker();
                        if (m != null && m.equals(d)) {
                            item.setPosition(new LatLng(d.getCoordinate().getLatitude(), d.getCoordinate().getLongitude()));
                            if (m_OnMarkerDragListener != null) {
                                m_OnMarkerDragListener.onMarkerDrag(item);
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onMarkerDragEnd(MapMarker d) {
            if (d != null) {
                for (MarkerImpl item : m_markerList) {
                    if (item != null) {
                        final MapMarker m = item.getMarker();
                        if (m != null && m.equals(d)) {
                            item.setPosition(new LatLng(d.getCoordinate().getLatitude(), d.getCoordinate().getLongitude()));
                            if (m_OnMarkerDragListener != null) {
                                m_OnMarkerDragListener.onMarkerDragEnd(item);
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onMarkerDragStart(MapMarker d) {
            if (d != null) {
                for (MarkerImpl item : m_markerList) {
                    if (item != null) {
                        final MapMarker m = item.getMarker();
                        if (m != null && m.equals(d)) {
                            item.setPosition(new LatLng(d.getCoordinate().getLatitude(), d.getCoordinate().getLongitude()));
                            if (m_OnMarkerDragListener != null) {
                                m_OnMarkerDragListener.onMarkerDragStart(item);
                            }
                        }
                    }
                }
            }
        }
    };

    public GoogleMap(MapView view) {
        setMapView(view);
    }

    /**
     * Attaches this map to the given view, detaching it from the previous one.
     *
     * @param mapView the new view, or null to detach only.
     */
    public void setMapView(MapView mapView) {
        // The old view is detached and the selection is dropped before the new view is attached.
        // Passing null only detaches.
        if (m_mapView != null) {
            selectedMarker = null;
            m_mapView.removeMapEventListener(m_mapEventListener);
            m_mapView.setMapMarkerDragListener(null);
        }
        m_mapView = mapView;
        if (mapView != null) {
            mapView.addMapEventListener(m_mapEventListener);
            // setDragEventListener dereferences m_mapView, so it is only called once the new view
            // has been stored.
            setDragEventListener(true);
        }
    }

    private void setDragEventListener(boolean enabled) {
        if (!enabled) {
            m_mapView.setMapMarkerDragListener(null);
        } else {
            m_mapView.setMapMarkerDragListener(m_dragListener);
        }
    }

    @Override
    public void finalize() throws Throwable {
        // The view listeners are detached before the transform listener is removed from the
        // internal map.
        setMapView(null);
        getInternalMap().removeMapTransformListener(m_mapTransformListener);
        super.finalize();
    }

    /**
     * Called once the internal map has been initialized.
     *
     * @param map the newly initialized map instance.
     */
    public void onInitializationComplete(com.here.android.restricted.mapping.Map map) {

        // This must be assigned first, because getCameraPosition and setMyLocationEnabled below
        // both read the internal map.
        m_internalMap = map;

        if (null != getMapOptions()) {
            m_cameraPosition = getMapOptions().getCamera();
            if (null == m_cameraPosition) {
                // The options carry no camera. getCameraPosition reads the live map state if the
                // map already has a size. Otherwise it falls back to the options again and may
                // leave this null.
                m_cameraPosition = getCameraPosition();
            }
        }


        synchronized (this) {
            /* if setMyLocationEnabled was called before we we're initialized, we set the cached
             * value value will be cleared after call to protect against multiple calls and clearly
             * we no longer need the cache!
             */
            if (null != m_setMyLocationEnabled) {
                // The cache is cleared before the call. Because m_internalMap is already set, the
                // call then takes the applying branch instead of caching the value again. This
                // runs while holding the lock on this, and setMyLocationEnabled takes the same
                // lock again, which works because Java monitors are reentrant.
                final boolean value = m_setMyLocationEnabled;
                m_setMyLocationEnabled = null;
                setMyLocationEnabled(value);
            }

            // Values set before initialization were only stored in fields. They are pushed to the
            // map here, and only where the map differs.
            if (m_trafficEnabled != m_internalMap.isTrafficInfoVisible()){
                m_internalMap.setTrafficInfoVisible(m_trafficEnabled);
            }

            if (m_indoorEnabled != m_internalMap.isVenueMapTilesVisible()) {
                m_mapView.setVenueState(m_indoorEnabled);
            }

        }

        m_mapView.myLocationLayerEnabled(isMyLocationEnabled());
        m_mapView.myLocationButtonEnabled(getUiSettings().isMyLocationButtonEnabled());

        // The transform listener is attached last, so camera-change and callback notifications
        // start only after the cached state has been applied.
        m_internalMap.addMapTransformListener(m_mapTransformListener);
    }

    /**
     * Sets the source of location updates.
     * <p>If no source is explicitly set, then location updates from the device are used.
     * <p>If a value of <code>null</code> is passed to clear the location provider, and
     * my location is enabled, the default location provider is restored.
     *
     * @param locationSource The source of location updates.
     */
    public final void setLocationSource(LocationSource locationSource) {

        // Switching a live layer off and back on makes the old source deactivate and the new
        // source activate. Before initialization the flag is false, so only the field is swapped.
        final boolean enabled = isMyLocationEnabled();


        if (enabled) {
            setMyLocationEnabled(false);
        }

        m_locationSource = locationSource;

        if (enabled) {
            setMyLocationEnabled(true);
        }
    }

    /**
     * Set the {@link InfoWindowAdapter} to be called when a {@link Marker} info window is to be
     * displayed.
     * <p>Note that if a valid {@link InfoWindowAdapter} is registered it will be called to
     * display info window for all markers.
     * <p>Clearing an {@link InfoWindowAdapter} by passing <code>null</code> will make use of the
     * default info window.
     */
    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {

        if (null == adapter) {
            m_infoBubbleAdapter = null;
        } else {
            m_infoBubbleAdapter = new InfoBubbleAdapterImpl();
        }

        m_infoWindowAdapter = adapter;
        // The adapter is applied through the map event queue rather than directly. The bubble
        // adapter reads m_infoWindowAdapter on each call, so the field must be set before this is
        // posted.
        MapEventQueue.getInstance().post(new MapEvent(m_mapView.getMapViewInternalImpl()) {
            @Override
            public void run(Object payload, com.here.android.restricted.mapping.Map map) {
                map.setInfoBubbleAdapter(m_infoBubbleAdapter);
            }
        });
    }

    /**
     * Set the location change listener, replacing any previous one.
     *
     * @param listener
     */
    public final void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        synchronized (m_OnMyLocationChangeListeners) {
            m_OnMyLocationChangeListeners.clear();
            // At most one listener is kept, so this replaces any earlier one. new Handler() binds
            // to the calling thread's Looper, so this must be called from a thread that has one.
            // Later location callbacks run on that thread.
            if (listener != null) {
                m_OnMyLocationChangeListeners.put(listener, new Handler());
            }
        }
    }

    /**
     * Set the long click listener.
     *
     * @param onMapLongClickListener
     */
    public final void setOnMapLongClickListener(OnMapLongClickListener onMapLongClickListener) {
        synchronized(this) {
            this.m_onMapLongClickListener = onMapLongClickListener;
        }
    }

    /**
     * Set the map click listener.
     *
     * @param onMapClickListener
     */
    public final void setOnMapClickListener(OnMapClickListener onMapClickListener) {
        synchronized(this) {
            this.m_onMapClickListener = onMapClickListener;
        }
    }

    /**
     * Set the camera change listener.
     *
     * @param onCameraChangeListener
     */
    public final void setOnCameraChangeListener(OnCameraChangeListener onCameraChangeListener) {
        synchronized(this) {

            this.m_onCameraChangeListener = onCameraChangeListener;
        }
    }

    /**
     * Set the info window click listener.
     *
     * @param onInfoWindowClickListener
     */
    public final void setOnInfoWindowClickListener(OnInfoWindowClickListener onInfoWindowClickListener) {
        synchronized(this) {
            this.m_onInfoWindowClickListener = onInfoWindowClickListener;
        }
    }

    /**
     * Set the marker click listener.
     *
     * @param onMarkerClickListener
     */
    public final void setOnMarkerClickListener(OnMarkerClickListener onMarkerClickListener) {
        synchronized(this) {
            this.m_onMarkerClickListener = onMarkerClickListener;
        }
    }

    /**
     * Set the marker drag listener.
     *
     * @param onMarkerDragListener
     */
    public final void setOnMarkerDragListener(OnMarkerDragListener onMarkerDragListener) {
        synchronized(this) {
            this.m_OnMarkerDragListener = onMarkerDragListener;
        }
    }

    /**
     * Set the "My Location" button click listener
     *
     * @param listener
     */
    public final synchronized void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        this.m_onMyLocationButtonClickListener = listener;
    }

    /**
     * Clears the map.
     */
    public final void clear() {
        synchronized(this) {
            // Markers and shapes are gathered first and removed from the map in one batch. Tile
            // overlays are removed one at a time.
            List<MapObject> objects = new ArrayList<>();

            for (MarkerImpl item : m_markerList) {
                item.collectMapObjects(objects);
            }

            for (ClearableMapObject item : m_clearables) {
                item.collectMapObjects(objects);
            }

            for (TileOverlayImpl layer : m_tileOverlays) {
                layer.remove();
            }

            // The selection is dropped so later taps cannot act on a removed marker.
            selectedMarker = null;

            if (null != m_internalMap) {
                // Before initialization nothing is removed from the map, but the bookkeeping lists
                // are still emptied below.
                m_internalMap.removeMapObjects(objects);
            }
            m_markerList.clear();
            m_clearables.clear();
            m_tileOverlays.clear();
        }
    }

    /**
     * Adds a marker to the map.
     *
     * @param markerOptions a {@link MarkerOptions} that defines the marker
     * @return Reference to the Marker object (for manipulation/removal)
     */
    public final Marker addMarker(MarkerOptions markerOptions) {
        synchronized(this){
            MarkerImpl marker = new MarkerImpl(markerOptions, m_mapView.getMapViewInternalImpl(), this);
            m_markerList.add(marker);
            return marker;
        }
    }

    /**
     * Adds a circle to the map (specified by CircleOptions) and returns a reference.
     */
    public final Circle addCircle(CircleOptions circleOptions) {
        synchronized(this) {
            CircleImpl circle = new CircleImpl(this, circleOptions, m_mapView.getMapViewInternalImpl());
            m_clearables.add(circle);
            return circle;
        }
    }

    /**
     * Adds a polygon to the map (specified by PolygonOptions) and returns a reference.
     */
    public final Polygon addPolygon(PolygonOptions polygonOptions) {
        synchronized(this){
            PolygonImpl polygon = new PolygonImpl(this, polygonOptions, m_mapView.getMapViewInternalImpl());
            m_clearables.add(polygon);
            return polygon;
        }
    }

    /**
     * Adds a polyline to the map (specified by PolylineOptions) and returns a reference.
     */
    public final Polyline addPolyline(PolylineOptions polylineOptions) {
        synchronized(this){
            PolylineImpl polyline = new PolylineImpl(this, polylineOptions, m_mapView.getMapViewInternalImpl());
            m_clearables.add(polyline);
            return polyline;
        }

    }

    /**
     * Adds a ground overlay to the map, using the specified {@link GroundOverlayOptions} in {@code groundOverlayOptions}.
     * Returns null if the options have no image or no location.
     */
    public final GroundOverlay addGroundOverlay(GroundOverlayOptions groundOverlayOptions) {
        // Invalid options are logged and yield null instead of an overlay. This check runs before
        // the lock is taken.
        if (null == groundOverlayOptions.getImage() || null == groundOverlayOptions.getLocation()) {
            Log.invalidOptions();
            return null;
        }
        synchronized(this){
            GroundOverlayImpl groundOverlay = new GroundOverlayImpl(this, groundOverlayOptions, m_mapView.getMapViewInternalImpl());
            m_clearables.add(groundOverlay);
            return groundOverlay;
        }
    }

    /**
     * Adds a tile overlay to the map, using the specified {@link TileOverlayOptions}.
     * Returns null if the options have no tile provider.
     */
    public final TileOverlay addTileOverlay(TileOverlayOptions tileOverlayOptions) {
        if (null == tileOverlayOptions.getTileProvider()) {
            Log.invalidOptions();
            return null;
        }
        synchronized(this){
            TileOverlayImpl tileOverlay = new TileOverlayImpl(this, tileOverlayOptions, m_mapView.getMapViewInternalImpl());
            m_tileOverlays.add(tileOverlay);
            return tileOverlay;
        }
    }

    /**
     * Returns whether indoor maps are enabled.
     */
    public final boolean isIndoorEnabled() {
        return m_indoorEnabled;
    }

    /**
     * Enables or disables indoor (venue) maps.
     *
     * @param enabled value to indicate if the indoor maps mode should be enabled.
     * @return always <code>true</code>.
     */
    public final boolean setIndoorEnabled(boolean enabled) {
        synchronized(this) {
            // The view is only touched when the value changes and the map is initialized.
            // Otherwise onInitializationComplete reconciles it.
            if (m_indoorEnabled != enabled) {
                m_indoorEnabled = enabled;
                /*
                 * if the map is already initialized the new value will be set,
                 * otherwise it will be set while initializing the map.
                 */
                if (null != m_internalMap) {
                    m_mapView.setVenueState(enabled);
                }
            }
        }
        // Always reports success, whether or not the value changed.
        return true;
    }

    /**
     * Returns true if the current map has landmarks enabled.
     */
    public final boolean isBuildingsEnabled() {
        return m_buildingsEnabled;
    }

    /**
     * Enables or disables the display of landmarks and extruded buildings.
     */
    public final void setBuildingsEnabled(boolean enabled) {
        synchronized(this) {
            if (m_buildingsEnabled != enabled) {
                m_buildingsEnabled = enabled;
                if (m_internalMap != null) {
                    // One flag drives both landmarks and extruded buildings.
                    m_internalMap.setLandmarksVisible(m_buildingsEnabled);
                    m_internalMap.setExtrudedBuildingsVisible(m_buildingsEnabled);
                }
            }
        }
    }


    /**
     * Enables or disables the my location layer.
     * <p>If the map is not initialized yet, the value is cached and applied on initialization.
     * <p>By default, this setting is disabled.
     */
    public final void setMyLocationEnabled(boolean enabled) {

        synchronized(this) {
            // is setMyLocationEnabled called before onInitializationComplete?
            if (null == MapFactory.getMapEngine() || null == getInternalMap()) {
                m_setMyLocationEnabled = enabled;
            } else {
                if (enabled != m_myLocationEnabled) {
                    m_myLocationEnabled = enabled;
                    if (null != m_locationSource) {
                        if (enabled) {
                            // With a custom source, the indicator is detached from the positioning
                            // manager. It then receives only the locations forwarded by
                            // onMyLocationChanged.
                            m_positionIndicator = getInternalMap().getPositionIndicator();
                            setPositionListener(false);

                            m_locationSource.activate(new LocationSource.OnLocationChangedListener() {

                                public void onLocationChanged(Location location) {
                                    onMyLocationChanged(location);
                                }

                            });
                        } else {
                            m_locationSource.deactivate();

                            setPositionListener(false);
                            m_positionIndicator = null;
                        }
                    } else {
                        // Without a custom source, the device positioning manager is started or
                        // stopped along with the layer. On disable, the indicator's listener is
                        // also removed.
                        setPositionManagerEnabled(enabled);
                        if (!enabled) {
                            setPositionListener(false);
                        }
                    }
                }
                // The layer visibility is pushed to the view on every initialized call, even when
                // the flag did not change.
                m_mapView.myLocationLayerEnabled(enabled);
            }
        }
    }

    /**
     * Returns whether the my location layer is enabled.
     * <p>By default, this setting is disabled.
     */
    public final boolean isMyLocationEnabled() {
        return m_myLocationEnabled;
    }

    /**
     * Registers or unregisters the position indicator as a listener of the positioning manager.
     */
    private void setPositionListener(boolean enabled) {
        // This does nothing until an indicator has been obtained, which only happens when a custom
        // source is enabled.
        if (m_positionIndicator != null) {
            if (m_positionIndicator instanceof PositionListener) {
                final PositionListener listener = (PositionListener) m_positionIndicator;
                final PositioningManager posManager = MapFactory.getPositioningManager();
                if (enabled) {
                    posManager.addPositionListener(listener);
                } else {
                    posManager.removePositionListener(listener);
                }
            } else {
                Log.warn("PositionIndicator does not derive from PositionListener and must do for this implementation");
            }
        }
    }

    private void setPositionManagerEnabled(boolean enabled) {
        // Positioning Manager is used to track user locations
        final PositioningManager posManager = MapFactory.getPositioningManager();

        if (enabled) {
            // Register positioning listeners
            posManager.addPositionListener(m_PositioningListener);
            posManager.start(LocationMethod.GPS_NETWORK);
        } else {
            // Remove positioning listeners
            posManager.removePositionListener(m_PositioningListener);
            posManager.stop();
        }
    }

    /**
     * Returns the last known user location, or null if none is available.
     */
    public final Location getMyLocation() {
        // With a custom source, this is the last location delivered to onMyLocationChanged. It is
        // null until the first delivery.
        if (null != m_locationSource) {
            /*
             * with a location source the last location delivered to onMyLocationChanged
             * is returned
             */
            return m_lastLocation;

        } else {
            final GeoPosition pos;
            final LocationMethod meth;
            final PositioningManager posManager;
            /*
             * in case someone invokes this "too early", before we have initialized...
             */
            if (null != MapFactory.getMapEngine()) {
                posManager = MapFactory.getPositioningManager();
                pos = posManager.getPosition();
            } else {
                posManager = null;
                pos = null;
            }
            // A missing or invalid fix yields null rather than a stale location.
            if (null != pos && pos.isValid()) {
                meth = posManager.getLocationMethod();
                return getMyLocation(pos, meth);
            } //pos valid

            return null;
        } // null != m_locationSource

    }

    /**
     * Converts a positioning result into an Android {@link Location}.
     */
    private Location getMyLocation(GeoPosition position, LocationMethod method) {
        final String provider;
        switch (method) {
            case GPS:
                provider = "gps";
                break;
            case NETWORK:
                provider = "network";
                break;
            default:
                provider = "";
                break;
        }
        final Location location = new Location(provider);
        final GeoCoordinate coordinate = position.getCoordinate();
        location.setLatitude(coordinate.getLatitude());
        location.setLongitude(coordinate.getLongitude());
        location.setAltitude(coordinate.getAltitude());
        // a value of 2^30 marks a reading that is not available
        final float heading = (float) position.getHeading();
        // The heading is narrowed to float before the check. 2^30 is exactly representable as a
        // float, so the sentinel still compares equal.
        if (heading != 1.0737418E9f) {
            location.setBearing(heading);
        }
        final float speed = (float) position.getSpeed();
        if (speed != 1.0737418E9f) {
            location.setSpeed(speed);
        }
        final double latitudeAccuracy = position.getLatitudeAccuracy();
        final double longitudeAccuracy = position.getLongitudeAccuracy();
        // Accuracy is set only when both axes report a value. It is their mean: latitude 10 and
        // longitude 20 give 15.
        if (latitudeAccuracy != 1.073741824E9 && longitudeAccuracy != 1.073741824E9) {
            location.setAccuracy((float) (latitudeAccuracy + longitudeAccuracy) / 2.0f);
        }
        return location;
    }

    /**
     * Returns true if the map is displaying a traffic layer.
     */
    public final boolean isTrafficEnabled() {
        return m_trafficEnabled;
    }

    /**
     * Enables or disables the traffic layer.
     */
    public final void setTrafficEnabled(boolean enabled) {
        synchronized(this) {
            if (enabled != m_trafficEnabled) {
                m_trafficEnabled = enabled;
                if (null != m_internalMap) {
                    m_internalMap.setTrafficInfoVisible(m_trafficEnabled);
                }
            }

        }
    }

    /**
     * Sets the minimum zoom level shared by all maps.
     */
    private static synchronized void setMinZoomLevel(float zoomLevel) {
        // The minimum is static, so it is shared by every map instance. The most recent
        // adjustMinZoomLevel call from any map decides it.
        sMinZoomLevel = zoomLevel;
    }

    /**
     * Adjust the map's minimal zoom level with respect to the fragment's dimensions and default
     * zoom level.
     */
    public void adjustMinZoomLevel(int width, int height) {

        final float den = m_mapView.getResources().getDisplayMetrics().density;

        // avoid rotation - so height + width is invariant
        final float sizeDp = (float) height / den + (float) width / den;
        // Width and height are summed in dp, so the size class does not change when the device
        // rotates. For example, 1080x1920 px at density 3 gives 360 + 640 = 1000 dp, which is the
        // medium class with minimum zoom 3. 1600x2560 px at density 2 gives 800 + 1280 = 2080 dp,
        // which is the large class with minimum zoom 4.
        if (sizeDp >= MEDIUM_MAP_SIZE_THRESHOLD_DP) {
            if (sizeDp >= LARGE_MAP_SIZE_THRESHOLD_DP) {
                setMinZoomLevel(LARGE_MAP_SIZE_MIN_ZOOM_LEVEL);
            } else {
                setMinZoomLevel(MEDIUM_MAP_SIZE_MIN_ZOOM_LEVEL);
            }
        } else {
            setMinZoomLevel(SMALL_MAP_SIZE_MIN_ZOOM_LEVEL);
        }
        /*
         * raise the zoom to the new minimum if it is below it
         */
        MapEventQueue.getInstance().post(new MapEvent(m_mapView.getMapViewInternalImpl()) {
            @Override
            public void run(Object payload, com.here.android.restricted.mapping.Map map) {
                // This runs on the map event queue after the new minimum is stored. moveCamera
                // also cancels any pending animation callback.
                CameraPosition position = getCameraPosition();
                if (position.zoom < sMinZoomLevel) {
                    position = CameraPosition.builder(position).zoom(sMinZoomLevel).build();
                    moveCamera(CameraUpdateFactory.newCameraPosition(position));
                }
            }
        });

    }

    /**
     * Sets the id of tile overlay layer to be displayed.
     *
     * @param type the type of tile overlay to be displayed.
     */
    public final void setMapType(int type) {
        m_mapView.setMapType(type);
    }

    /**
     * Gets the current id of the tile overlay layer in effect on the map.
     *
     * @return the current id of the tile overlay layer.
     */
    public final int getMapType() {
        return m_mapView.getMapType();
    }

    /**
     * Returns the maximum zoom level of the current map, or MAX_ZOOM_LEVEL if the map has not been
     * initialized.
     */
    public final float getMaxZoomLevel() {
        // Before initialization the fixed constant is reported instead of the map's own maximum.
        if (getInternalMap() != null) {
            return (float) getInternalMap().getMaxZoomLevel();
        }
        return MAX_ZOOM_LEVEL;
    }

    /**
     * Returns the minimum zoom level of the current map.
     */
    public final float getMinZoomLevel() {
        return sMinZoomLevel;
    }

    /**
     * Sets the padding on the map, in pixels.
     */
    public final void setPadding(int left, int top, int right, int bottom) {

        m_mapView.setMapPadding(left, top, right, bottom);
        /*
         * request a relayout on the view's thread so the padding takes effect.
         */
        m_mapView.post(new Runnable() {
            @Override
            public void run() {
                // The view may be detached before the posted relayout runs.
                if (null != m_mapView) {
                    m_mapView.requestLayout();
                }
            }
        });


    }

    /**
     * Returns the camera position at current time.
     */
    public final CameraPosition getCameraPosition() {
        /*
         * nothing at all is known until after the internal map is initialized
         * so until then the camera of the map options is returned.
         */

        if (getInternalMap() != null && getInternalMap().getWidth() > 0 && getInternalMap()
            .getHeight() > 0) {
            // A map of zero width or height cannot give a usable state, so the options camera is
            // used instead. The result is also cached in m_cameraPosition.
            m_cameraPosition = createCameraPositionFromMapState(getInternalMap().getMapState());
        } else {
            if (getMapOptions() != null) {
                m_cameraPosition = getMapOptions().getCamera();
            }
        }
        return m_cameraPosition;
    }

    /**
     * Creates a camera position based on the specified mapState.
     */
    private CameraPosition createCameraPositionFromMapState(MapState mapState) {
        if (mapState != null) {
            // get map padding
            final int[] padding = m_mapView.getMapPadding();
            // mapState.getCenter() returns the mapView's absolute center in geo coordinate
            // we need to calculate the center taking the padding into account
            if (padding[0] == 0 && padding[1] == 0 && padding[2] == 0 && padding[3] == 0) {
                // padding is all 0, we can use the map center.
                return CameraPosition
                    .builder()
                    .target(new LatLng(mapState.getCenter()
                        .getLatitude(), mapState.getCenter()
                        .getLongitude()))
                    .zoom((float) mapState.getZoomLevel())
                    .tilt(mapState.getTilt())
                    .bearing(mapState.getOrientation())
                    .build();
            } else {
                // padding contains non 0 values, we need to calculate the center
                // separating padding left from padding right - same for up and down
                final float mapViewCenterX = (m_mapView.getWidth() - padding[0] - padding[2]) / 2.0f + padding[0];
                // The same formula is used vertically with the top and bottom padding.
                // Horizontally, a width of 1000 with left 100 and right 300 gives (1000 - 400) / 2
                // + 100 = 400. That is the middle of the unpadded span from 100 to 700.
                final float mapViewCenterY = (m_mapView.getHeight() - padding[1] - padding[3]) / 2.0f + padding[1];
                // The target is the geo point under the centre of the padded area, not the view's
                // absolute centre that mapState reports.
                final GeoCoordinate geoCoordinate = m_internalMap
                    .pixelToGeo(new PointF(mapViewCenterX, mapViewCenterY));
                return CameraPosition
                    .builder()
                    .target(new LatLng(geoCoordinate.getLatitude(), geoCoordinate.getLongitude()))
                    .zoom((float) mapState.getZoomLevel())
                    .tilt(mapState.getTilt())
                    .bearing(mapState.getOrientation())
                    .build();
            }
        }
        // Without a map state there is no camera, and callers receive null.
        return null;
    }

    /**
     * Returns the projection object in effect on the current map.
     */
    public final Projection getProjection() {
        return new Projection(m_mapView.getMapViewInternalImpl());
    }

    /**
     * Returns a settings object that can be used to adjust the state of gesture and control
     * affordances on the map.
     */
    public final UiSettings getUiSettings() {

        synchronized(this) {
            // Settings are created lazily under the lock and bound to the view current at first
            // use.
            if (null == m_uiSettings) {
                m_uiSettings = new UiSettings(m_mapView);
            }

        }
        return m_uiSettings;
    }


    /*
    * Call the OnMyLocationButtonClick of the listener to get the result. If the MyLocationButton
    * has no listener assigned, it will return false otherwise it return the result of the listener's
    * callback.
    */
    public synchronized boolean handleOnMyLocationButtonClick() {
        if (null != m_onMyLocationButtonClickListener) {
            return m_onMyLocationButtonClickListener.onMyLocationButtonClick();
        }
        return false;
    }



    /**
     * Stops the camera animation if there is one in progress.
     */
    public final void stopAnimation() {
        // Re-centring on the current centre with no animation stops a running animation. The
        // pending callback then receives onCancel.
        getInternalMap().setCenter(getInternalMap().getCenter(), MapAnimation.NONE);
        notifyCancelableCallback(true);
    }

    /**
     * Moves the map according to the update without an animation.
     */
    public final void moveCamera(CameraUpdate update) {
        // Any earlier animation callback is cancelled before the camera jumps.
        notifyCancelableCallback(true);
        update.update(m_mapView, false);
    }

    /**
     * Moves the map according to the update with an animation having the duration and callback.
     */
    public final void animateCamera(CameraUpdate update, int duration, CancelableCallback callback) {
        // Only the sign of duration is checked here. A value of zero or less is logged and nothing
        // moves. update() receives only the animate flag.
        if (duration > 0) {
            // The old callback is cancelled before the new one is stored, so at most one is ever
            // pending.
            notifyCancelableCallback(true);
            setCancelableCallback(callback);
            update.update(m_mapView, true);
        } else {
            Log.invalidOptions();
        }
    }

    /**
     * Moves the map according to the update with the default animation duration and the callback.
     */
    public final void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update, DEFAULT_ANIM_DURATION, callback);
    }

    /**
     * Moves the map according to the update with an animation having a default duration.
     */
    public final void animateCamera(CameraUpdate update) {
        animateCamera(update, null);
    }

    /*
    * Set the m_cancelableCallback, only keep one CancelableCallback at the same time
     */
    private void setCancelableCallback(CancelableCallback callback) {
        // Passing null does not clear the field. It is already null after the preceding cancel
        // notification.
        if (null != callback) {
            m_cancelableCallback = callback;
        }
    }

    /*
    * Notify the pending CancelableCallback, if any, and clear it
     */
    private void notifyCancelableCallback(boolean cancel) {
        if (null != m_cancelableCallback) {
            if (cancel) {
                m_cancelableCallback.onCancel();
            } else {
                m_cancelableCallback.onFinish();
            }
            // The callback is dropped after notifying it, so each one fires onCancel or onFinish
            // at most once.
            m_cancelableCallback = null;
        }
    }

    /*
    * Send the needed notifications in case there is a new map center
     */
    private void notifyOnCameraChanged(MapState mapState) {
        if (m_onCameraChangeListener != null) {
            if (null != mapState) {
                m_onCameraChangeListener.onCameraChange(createCameraPositionFromMapState(mapState));
            } else {
                m_onCameraChangeListener.onCameraChange(getCameraPosition());
            }
        }
    }

    /*
    * Pass a new location to the location listeners and the position indicator
     */
    private void onMyLocationChanged(final Location location) {
        synchronized(m_OnMyLocationChangeListeners) {
            m_lastLocation = location; // must set this here, in case of polling calls to getMyLocation

            for (final java.util.Map.Entry<OnMyLocationChangeListener, Handler> entry : m_OnMyLocationChangeListeners
                .entrySet()) {
                // Each listener is called on the thread of the Handler stored with it, not on the
                // thread that delivered the location.
                entry.getValue().post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            entry.getKey().onMyLocationChange(location);
                        } catch (RuntimeException e) {
                            // A runtime failure in the listener is rethrown wrapped, on the
                            // handler's thread.
                            throw new RuntimeRemoteException(e);
                        }
                    }
                });
            }
        }

        // Forward the position update to the position indicator when it listens for positions
        if (m_positionIndicator instanceof PositionListener) {
            final PositionListener positionListener = (PositionListener) m_positionIndicator;
            final GeoCoordinate coordinate = MapFactory
                .createGeoCoordinate(location.getLatitude(), location.getLongitude());
            final GeoPosition geoPosition = MapFactory.createGeoPosition(coordinate);
            if (geoPosition != null) {
                positionListener.onPositionUpdated(LocationMethod.NONE, geoPosition);
            }
        }

    }

    /**
     * API to call the OnMapLoadedCallback.
     */
    public void callOnMapLoadedCallback() {

        synchronized(this){
            // The loaded callback is one-shot and is cleared after it runs.
            if (null != m_onMapLoadedCallback) {
                m_onMapLoadedCallback.onMapLoaded();
                m_onMapLoadedCallback = null;
            }
        }
    }

    /**
     * Callback interface for animated camera updates.
     */
    public interface CancelableCallback {
        void onCancel();

        void onFinish();
    }

    /**
     * Callback interface for {@link GoogleMap#setOnMapLoadedCallback(OnMapLoadedCallback)
     * OnMapLoadedCallback()}.
     */
    public interface OnMapLoadedCallback {
        /**
         * Called when the map has finished loading
         */
        void onMapLoaded();
    }

    private OnMapLoadedCallback m_onMapLoadedCallback;


    /**
     * Sets a callback object which will be called once the map has loaded.
     * <p>Only one callback is kept; a new one replaces the old one. To remove the callback use
     * setOnMapLoadedCallback(null).
     */

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        synchronized(this) {
            m_onMapLoadedCallback = callback;
            // A non-null callback asks the view for a load notification, and null withdraws that
            // request.
            if (null != callback) {
                m_mapView.requestOnLoadedCallback();
            } else {
                m_mapView.removeOnLoadedCallback();
            }
        }

    }

    /**
     * Returns the internal map instance used for this map.
     *
     * @return internal map instance, or null before initialization
     */
    public com.here.android.restricted.mapping.Map getInternalMap() {
        return m_internalMap;
    }


    /**
     * Returns the map options of the hosting view.
     */
    private GoogleMapOptions getMapOptions() {
        return m_mapView.getMapOptions();
    }


    /**
     * Interface definition for a callback to be invoked when the camera position changes.
     */
    public interface OnCameraChangeListener {
        /**
         * Called when the camera stops moving after a tilt, zoom or scroll.
         */
        void onCameraChange(CameraPosition cameraPosition);
    }

    /**
     * Interface definition for callbacks to be invoked while a marker is dragged.
     */
    public interface OnMarkerDragListener {
        public void onMarkerDrag(Marker marker);

        public void onMarkerDragEnd(Marker marker);

        public void onMarkerDragStart(Marker marker);

    }

    /**
     * Interface definition for a callback to be invoked when the user taps the My Location button.
     *
     * @see GoogleMap#setOnMyLocationButtonClickListener(GoogleMap.OnMyLocationButtonClickListener)
     */

    public interface OnMyLocationButtonClickListener {
        /**
         * Called when the My Location button is clicked.
         *
         * @return {@code true} if the listener has consumed the event.
         */
        boolean onMyLocationButtonClick();

    }

    /**
     * Interface definition for a callback to be invoked when the user location changes.
     */
    public interface OnMyLocationChangeListener {
        public void onMyLocationChange(Location location);
    }

    /**
     * Interface definition for a callback to be invoked when the user makes a tap gesture on the map.
     *
     * @see GoogleMap#setOnMapClickListener(GoogleMap.OnMapClickListener)
     */
    public interface OnMapClickListener {
        /**
         * Called when user makes a tap gesture on the map.
         */
        void onMapClick(LatLng point);

    }

    /**
     * Interface definition for a callback to be invoked when the user makes a long-press gesture on
     * the map.
     *
     * @see GoogleMap#setOnMapLongClickListener(GoogleMap.OnMapLongClickListener)
     */
    public interface OnMapLongClickListener {
        /**
         * Called when user makes a long press gesture on the map.
         */
        void onMapLongClick(LatLng point);

    }

    /**
     * Interface definition for a callback to be invoked when the marker's associated info window is
     * clicked.
     *
     * @see GoogleMap#setOnInfoWindowClickListener(GoogleMap.OnInfoWindowClickListener)
     */
    public interface OnInfoWindowClickListener {
        /**
         * Called when user taps on the marker's info window.
         */
        void onInfoWindowClick(Marker marker);
    }

    /**
     * Interface definition for a callback to be invoked when a marker is clicked.
     *
     * @see GoogleMap#setOnMarkerClickListener(GoogleMap.OnMarkerClickListener)
     */
    public interface OnMarkerClickListener {


        /**
         * Called when user taps on the marker.
         * <ul><li> if one returns {@code true} then the event is considered handled and
         * the default behaviour is skipped.</li>
         * <li> if one returns {@code false} then the info window is shown and the map is
         * centered on the marker.</li></ul>
         */
        public boolean onMarkerClick(Marker marker);
    }

    /**
     * Removes the marker from this map's bookkeeping.
     *
     * @param marker
     */
    public void removeMarker(Marker marker) {

        // The selection is cleared before the marker leaves the list, so a removed marker is never
        // left selected.
        clearSelected(marker);
        m_markerList.remove(marker);
    }

    public void clearSelected(Marker marker) {
        // This compares references, not equality.
        if (marker == selectedMarker) {
            selectedMarker = null;
        }
    }

    public MarkerImpl findMarkerByHash(final int hashCode) {
        for (MarkerImpl item : m_markerList) {
            final MapMarker mapMarker = item.getMarker();
            // A marker matches by its engine marker's hash or its info bubble's hash. getInfoHash
            // gives 0 when there is no proxy marker.
            if (mapMarker.hashCode() == hashCode || item.getInfoHash() == hashCode) {
                return item;
            }
        }
        return null;
    }


    /**
     * Implementation of an object that renders a custom info window for a marker.
     */
    public interface InfoWindowAdapter {
        public View getInfoWindow(Marker marker);

        public View getInfoContents(Marker marker);
    }

    /**
     * Supplies info bubble views from the registered InfoWindowAdapter.
     */

    public class InfoBubbleAdapterImpl implements Map.InfoBubbleAdapter {

        private InfoBubbleAdapterImpl() {}

        @Override
        public View getInfoBubble(MapMarker mapMarker) {
            View view = null;
            // The result is null when no adapter is set or the engine marker belongs to no known
            // wrapper.
            if (null != m_infoWindowAdapter) {
                Marker marker = getMarker(mapMarker);
                if (null != marker) {
                    view = m_infoWindowAdapter.getInfoWindow(marker);
                }
            }
            return view;
        }


        @Override
        public View getInfoBubbleContents(MapMarker mapMarker) {
            View view = null;
            if (null != m_infoWindowAdapter) {
                Marker marker = getMarker(mapMarker);
                if (null != marker) {
                    view = m_infoWindowAdapter.getInfoContents(marker);
                }
            }
            return view;
        }
    }

    private Marker getMarker(MapMarker mapMarker) {
        for (MarkerImpl item : m_markerList) {
            // A marker matches by its engine marker's hash or its proxy marker's hash.
            if (item.getMarker().hashCode() == mapMarker.hashCode() || item.getProxyHash() == mapMarker.hashCode()) {
                return item;
            }
        }
        return null;
    }
    public interface ClearableMapObject {
        void collectMapObjects(List<MapObject> objectsToRemove);
    }


    /**
     * Callback interface for {@link GoogleMap#snapshot(SnapshotReadyCallback)}.
     */
    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }



    /**
     * Takes a snapshot of the map and provides it asynchronously through the given callback.
     *
     * @param callback the callback that will be notified when the snapshot has been taken.
     */

    public final void snapshot(SnapshotReadyCallback callback) {
        snapshot(callback, null);
    }

    public final void snapshot(SnapshotReadyCallback callback, Bitmap bitmap) {
        if (m_mapView != null) {
            m_mapView.takeSnapshot(callback, bitmap);
        } else {
            // Without a view the callback runs at once, on the caller's thread, with a null
            // bitmap.
            callback.onSnapshotReady(null);
        }
    }


    public class TileOverlayImpl extends TileOverlay {
        private WeakReference<GoogleMap> mMap;

        public TileOverlayImpl(GoogleMap map, TileOverlayOptions opt, com.here.android.mapping.MapView mapView) {
            m_mapView = mapView;
            // The options are stored before addTileOverlay runs.
            m_option = opt;
            // The map is held weakly so the overlay does not keep it alive. Removal updates the
            // map's list only while the map still exists.
            mMap = new WeakReference<GoogleMap>(map);
            addTileOverlay();
        }

        @Override
        public void removeTileOverlay() {
            super.removeTileOverlay();
            if (mMap.get() != null){
                mMap.get().m_tileOverlays.remove(this);
            }
        }
    }



    /**
     * Marker that belongs to a GoogleMap.
     */

    public static class MarkerImpl extends Marker implements ClearableMapObject {

        private MarkerImpl(MarkerOptions opt, com.here.android.mapping.MapView mapView, GoogleMap map) {
            m_mapView = mapView;
            m_options = opt;
            mGoogleMap = map;
            addMarker();
        }

        @Override
        public void doRemoveMarker() {
            super.doRemoveMarker();
            // The engine marker is removed first, then the wrapper leaves this map's list and
            // selection.
            mGoogleMap.removeMarker(this);
        }

        public MapMarker getMarker(){
            return m_mapMarker;
        }

        /**
         * Zero is returned when there is no proxy marker.
         */
        public int getInfoHash() {
            if (m_mapProxyMarker != null) {
                return m_mapProxyMarker.getInfoBubbleHashCode();
            }
            return 0;
        }
        public int getProxyHash(){
            if (m_mapProxyMarker != null) {
                return m_mapProxyMarker.hashCode();
            }
            return 0;
        }

        @Override
        public void collectMapObjects(List<MapObject> objectsToRemove) {
            collectMapObjectsForClear(objectsToRemove);
        }
    }

    public class PolygonImpl extends Polygon implements ClearableMapObject {
        private WeakReference<GoogleMap> mMap;

        public PolygonImpl(GoogleMap map, PolygonOptions opt, com.here.android.mapping.MapView mapView) {
            m_mapView = mapView;
            m_options = opt;
            mMap = new WeakReference<>(map);
            addPolygon();
        }

        @Override
        public void removePolygon() {
            super.removePolygon();
            if (mMap.get() != null){
                mMap.get().m_clearables.remove(this);
            }
        }

        @Override
        public void collectMapObjects(List<MapObject> objectsToRemove) {
            collectMapObjectsForClear(objectsToRemove);
        }
    }

    public class PolylineImpl extends Polyline implements ClearableMapObject {
        private WeakReference<GoogleMap> mMap;

        public PolylineImpl(GoogleMap map, PolylineOptions opt, com.here.android.mapping.MapView mapView) {
            m_mapView = mapView;
            m_options = opt;
            mMap = new WeakReference<>(map);
            addPolyline();
        }

        @Override
        public void removePolyline() {
            super.removePolyline();
            if (mMap.get() != null){
                mMap.get().m_clearables.remove(this);
            }
        }

        @Override
        public void collectMapObjects(List<MapObject> objectsToRemove) {
            collectMapObjectsForClear(objectsToRemove);
        }
    }
    public static class CircleImpl extends Circle implements ClearableMapObject {
        private WeakReference<GoogleMap> mMap;

        private CircleImpl(GoogleMap map, CircleOptions opt, com.here.android.mapping.MapView mapView) {
            m_mapView = mapView;
            m_options = opt;
            mMap = new WeakReference<>(map);
            addCircle();
        }

        @Override
        public void removeCircle() {
            super.removeCircle();
            if (mMap.get() != null){
                mMap.get().m_clearables.remove(this);
            }
        }

        @Override
        public void collectMapObjects(List<MapObject> objectsToRemove) {
            collectMapObjectsForClear(objectsToRemove);
        }
    }
    public static class GroundOverlayImpl extends GroundOverlay implements ClearableMapObject {
        private WeakReference<GoogleMap> mMap;

        private GroundOverlayImpl(GoogleMap map, GroundOverlayOptions opt, com.here.android.mapping.MapView mapView) {
            m_mapView = mapView;
            m_options = opt;
            mMap = new WeakReference<GoogleMap>(map);
            addOverlay();
        }

        @Override
        public void removeGroundOverlay() {
            super.removeGroundOverlay();
            if (mMap.get() != null){
                mMap.get().m_clearables.remove(this);
            }
        }

        @Override
        public void collectMapObjects(List<MapObject> objectsToRemove) {
            collectMapObjectsForClear(objectsToRemove);
        }
    }
}
