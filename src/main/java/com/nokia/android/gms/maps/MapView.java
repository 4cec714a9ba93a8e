/*
 * Shows a map inside an Android ViewGroup and draws its own compass, zoom, my-location and
 * indoor-floor controls on top of it, connecting a GoogleMap wrapper to the rendering SDK's view
 * and Map. Construction runs setup(), which builds the options, binds or creates the GoogleMap,
 * adds the SDK view as the first child and then adds the overlay controls above it. onCreate()
 * either reuses the GoogleMap's existing internal Map or starts engine initialization, which
 * creates a Map and attaches it when its callback arrives. Listeners registered after the first
 * rendered frame refresh the controls, and each refresh posts its view changes to the UI thread.
 * Resume and pause calls made before the engine is ready are counted, and the net count is
 * replayed once initialization succeeds.
 */
package com.nokia.android.gms.maps;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.here.android.common.GeoBoundingBox;
import com.here.android.common.GeoCoordinate;
import com.here.android.common.ViewObject;
import com.here.android.mapping.FactoryInitListener;
import com.here.android.mapping.InitError;
import com.here.android.mapping.MapAnimation;
import com.here.android.mapping.MapBitmapEventListener;
import com.here.android.mapping.MapDataDownloadListener;
import com.here.android.mapping.MapEventListener;
import com.here.android.mapping.MapFactory;
import com.here.android.mapping.MapGesture;
import com.here.android.mapping.MapMarkerDragListener;
import com.here.android.mapping.MapRenderListener;
import com.here.android.mapping.MapState;
import com.here.android.restricted.mapping.Map;
import com.here.android.restricted.mapping.RestrictedMapFactory;
import com.here.android.restricted.venuemaps.Venue;
import com.here.android.restricted.venuemaps.VenueInfo;
import com.here.android.restricted.venuemaps.VenueMapListener;
import com.here.android.restricted.venuemaps.VenueMaps;
import com.here.android.restricted.venuemaps.VenueRetrievalResult;
import com.nokia.android.gms.R;
import com.nokia.android.gms.maps.model.CameraPosition;
import com.nokia.android.gms.maps.model.LatLng;
import com.nokia.android.gms.maps.model.MapEvent;
import com.nokia.android.gms.maps.model.MapEventQueue;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This class can be used to display a map in an Android View.  Many methods
 * within MapView and GoogleMap need to be called in a certain order: ensure
 * that onCreate() is the first method called, then onResume(), and finally
 * onPause() then onDestroy().
 */
public class MapView extends ViewGroup
{
  /**
   * Length in milliseconds of the compass fade-in and fade-out animations run by
   * toggleCompassButtonVisibility.
   */
  private static final int COMPASS_BUTTON_ANIMATION_DURATION = 500;
  /**
   * Reference extents used by layoutVenueControls: the padded height is divided by 400 in
   * landscape and by 800 in portrait to scale the floor buttons, and the result is capped at 1.
   */
  private static final float REF_WIDTH = 400;
  private static final float REF_HEIGHT = 800;
  /**
   * Zoom step that handleZoomButtonOnClick adds or subtracts to predict the next zoom level when
   * it enables or disables the buttons.
   */
  private static final float ZOOM_LEVEL_JUMP_INTERVAL = 1;
  /**
   * Bearing applied when the compass button is tapped, which turns the map back to north-up.
   */
  private static final float NORTH_BEARING = 0f;
  /**
   * Zoom level used when the my-location button centers the camera on the user's position.
   */
  private static final float ZOOM_LEVEL_MY_LOCATION = 15;
  /**
   * Bundle keys are prefixed with the class name so they do not clash with other entries in a
   * shared Bundle.
   */
  private static final String INSTANCE_STATE_KEY =
      MapView.class.getName().concat(".InstanceState.Key");
  private static final String CAMERA_POSITION_KEY =
      MapView.class.getName().concat(".CameraPosition.Key");
  private static final String MY_LOCATION_ENABLED_KEY =
      MapView.class.getName().concat(".MyLocationEnabled.Key");
  /**
   * Text size for the floor label. It is passed to setTextSize, which reads it as scaled pixels,
   * and is also multiplied by the display density to estimate the label's height in pixels.
   */
  private static final int VENUE_FONT_DPI = 30;
  /**
   * Below this zoom level the venue controls are hidden, and setVenueState hides venue tiles for
   * zoom levels 0 to 14.
   */
  private static final int VENUE_VISIBLE_ZOOM = 14;
  /**
   * Pixel sizes shared by every instance. They start at -1, which means not loaded yet, and
   * retrieveDimensionConstants fills them from resources once. ZOOM_CONTROL_HEIGHT is set equal to
   * the width, so each zoom button is square.
   */
  private static int ZOOM_CONTROL_WIDTH = -1;
  private static int ZOOM_CONTROL_HEIGHT = -1;
  private static int UI_CONTROL_MARGIN = -1;
  private static int ZOOM_CONTROL_DIVIDER_HEIGHT = -1;

  /**
   * The SDK view that renders the map. Each constructor creates it before setup() runs, and
   * setup() adds it as child 0.
   */
  private com.here.android.mapping.MapView m_mapView = null;
  /**
   * Engine-side map. It is null until engine initialization completes or an existing map is
   * reused, and onDestroy sets it back to null, so most callers check it first.
   */
  private Map m_internalMap = null;
  /**
   * The wrapper returned by getMap(). setup() creates or binds it, and onDestroy sets it to null.
   */
  private GoogleMap m_map = null;
  /**
   * The options held by this view. The gesture and control setters write into it, so the getters
   * report the current state rather than the state at creation.
   */
  private GoogleMapOptions m_mapOptions = null;
  private ImageButton m_zoomInButton = null;
  private ImageButton m_zoomOutButton = null;
  private ImageButton m_compassButton = null;
  /**
   * Intrinsic size of the compass drawable, captured when the button is created. It is used as the
   * layout size and as the rotation pivot.
   */
  private int m_compassButtonWidth = 0;
  private int m_compassButtonHeight = 0;
  private ImageButton m_myLocationButton = null;
  /**
   * Intrinsic size of the my-location drawable. layoutMyLocationButton places the button at
   * exactly this size.
   */
  private int m_myLocationButtonWidth = 0;
  private int m_myLocationButtonHeight = 0;
  private ImageButton m_venueFloorUpButton = null;
  private ImageButton m_venueFloorDownButton = null;
  private TextView m_venueFloor = null;
  /**
   * Estimated pixel height of the floor label plus one control margin. It is the vertical gap
   * between the floor-up and floor-down buttons.
   */
  private int m_venueFontHeight = 0;
  /**
   * Intrinsic size of the floor-up image. layoutVenueControls scales it to size both floor
   * buttons.
   */
  private int m_venueButtonImageWidth = 0;
  private int m_venueButtonImageHeight = 0;
  /**
   * Map padding in pixels, indexed left, top, right, bottom. onLayout insets the overlay controls
   * by it, and adjustMapOnPadding moves the transform center by it.
   */
  private int[] padding = new int[4];
  private MapRenderListener m_mapRenderListener = null;
  private MapEventListener m_mapEventListener = null;
  /**
   * True between a map transform start and its end. It keeps the compass polling runnable
   * rescheduling itself. It is atomic because it is flipped from transform callbacks and read by
   * the posted runnable.
   */
  private final AtomicBoolean m_mapAnimating = new AtomicBoolean(false);
  /**
   * Whether engine initialization has succeeded. It decides whether onResume and onPause call the
   * engine directly or only adjust the replay counter.
   */
  private boolean m_mapFactoryInitialized = false;
  /**
   * Net resumes seen before engine initialization finished: onResume adds one and onPause
   * subtracts one. For example, resume, pause, resume before init leaves 1, so the engine receives
   * a single onResume when init succeeds.
   */
  private int m_onResumeReachedBeforeFactoryInitCompletes = 0;
  /**
   * Last zoom and orientation seen by the refresh methods. The -1 start means the first reading
   * counts as a change unless the map reports exactly -1.
   */
  private float m_lastZoomLevelRegistered = -1;
  private float m_lastBearingRegistered = -1;
  /**
   * Polls the compass while the map is animating. Each run refreshes the compass only if the
   * orientation moved, then reposts itself every 30 ms until the transform-end callback clears
   * m_mapAnimating.
   */
  private Runnable m_compassControlAnimRunnable = new Runnable() {
    private static final long CONTROL_REFRESH_RATE = 30;

    @Override
    public void run() {
      refreshCompass(false);
      if (m_mapAnimating.get()) {
        postDelayed(m_compassControlAnimRunnable, CONTROL_REFRESH_RATE);
      }
    }
  };
  /**
   * Pending snapshot requests. takeSnapshot and the snapshot runnable both lock this list before
   * touching it.
   */
  private List<SnapshotRequest> m_snapshotRequests =
      new ArrayList<SnapshotRequest>();
  /**
   * Fulfils queued snapshots. When the SDK view's first child is a TextureView it copies its
   * pixels; otherwise it asks requestBitmapFromMap to render each request off-screen.
   */
  private Runnable m_snapshotRunnable = new Runnable() {
    static final int MAX_ATTEMPTS = 5;
    @SuppressLint("NewApi")
    @Override
    public void run() {
      boolean tryAgain = false;
      boolean needsMapBitmap = false;
      TextureView tv = null;
      // The first child of the SDK view is treated as the rendering surface.
      View v = m_mapView.getChildAt(0);
      try {
        // A failed cast means the surface is not a TextureView, so the off-screen rendering path
        // below is used instead.
        tv = (TextureView) v;
      } catch (ClassCastException cce) {
        needsMapBitmap = true;
      }

      if (tv != null) {
        // The surface has no buffer yet, so the whole pass is retried in 50 ms without touching
        // any request or its attempt count.
        if (!tv.isAvailable()) {
          postDelayed(m_snapshotRunnable, 50);
          return;
        }

        synchronized (m_snapshotRequests) {
          Iterator<SnapshotRequest> iterator = m_snapshotRequests.iterator();
          while (iterator.hasNext()) {
            SnapshotRequest snapshotRequest = iterator.next();
            boolean ok = true;
            // A new bitmap is taken from the surface when the caller passed none or its size
            // differs from the surface. Otherwise the pixels are copied into the caller's bitmap
            // so it is reused.
            if (snapshotRequest.m_bmp == null ||
                snapshotRequest.m_bmp.getWidth() != tv.getWidth() ||
                snapshotRequest.m_bmp.getHeight() != tv.getHeight()) {
              try {
                snapshotRequest.m_bmp = tv.getBitmap();
                ok = snapshotRequest.m_bmp != null;
              } catch (IllegalStateException ex) {
                ok = false;
              }
            } else {
              try {
                tv.getBitmap(snapshotRequest.m_bmp);
              } catch (IllegalStateException ex) {
                ok = false;
              }
            }

            // On success the callback receives the bitmap and the request leaves the queue.
            if (ok) {
              snapshotRequest.m_cb.onSnapshotReady(snapshotRequest.m_bmp);
              iterator.remove();
            } else {
              // Try at most MAX_ATTEMPTS times, then give up.
              snapshotRequest.m_attempt++;
              // Failures one to four set a retry; on the fifth, m_attempt reaches 5, and the
              // callback still receives whatever bitmap the request holds before it is dropped.
              if (snapshotRequest.m_attempt < MAX_ATTEMPTS) {
                tryAgain = true;
              } else {
                snapshotRequest.m_cb.onSnapshotReady(snapshotRequest.m_bmp);
                iterator.remove();
              }
            }
          }
        }
      }
      // Each queued request is its own render listener, so off-screen results come back through
      // SnapshotRequest.onGetBitmapCompleted. The list is cleared whatever requestBitmapFromMap
      // returns.
      if (needsMapBitmap) {
        // no TextureView available, render the snapshots from a copy of the map
        synchronized (m_snapshotRequests) {
          for (SnapshotRequest sr : m_snapshotRequests) {
            requestBitmapFromMap(sr);
          }
          m_snapshotRequests.clear();
        }
      }
      if (tryAgain) {
        // Try again in 50 ms
        postDelayed(m_snapshotRunnable, 50);
      }

    }
  };
  /**
   * Created after the first rendered frame, and kept so that onDestroy can unregister it from the
   * internal map.
   */
  com.here.android.mapping.Map.MapTransformListener m_mapTransformListener =
      null;

  /**
   * Name of the venue whose floors are shown, or empty when there is none. refreshVenueOnScreen
   * compares against it so it does not fetch the same venue again.
   */
  private String m_currentVenue = "";
  private VenueMaps m_venue;
  /**
   * Progress of the venue coverage download. initVenueMaps and the venue listener move it between
   * NOT_LOADED, LOADING and LOADED.
   */
  private VenueMapState m_venues_state = VenueMapState.NOT_LOADED;
  /**
   * Floor bounds. They stay unbounded until onVenueGet computes them from a venue, and
   * refreshVenueOnScreen resets them when no single venue is in view.
   */
  private int m_maxLevel = Integer.MAX_VALUE;
  private int m_minLevel = Integer.MIN_VALUE;
  /**
   * Current floor. up() and down() overwrite it with the floor the map reports back after each
   * change.
   */
  private int m_level;
  /**
   * The pending loaded-callback waiter, or null. A non-null value means a request is in progress
   * and blocks a second one.
   */
  private OnLoadedCallbackRunnable m_onLoadedCallbackRunnable;

  /**
   * Constructor which can be called anywhere to create a View for the map
   */
  public MapView(Context context) {
    super(context);
    // The SDK view has to exist before setup(), which adds it as the first child and registers its
    // render listener.
    m_mapView = new com.here.android.mapping.MapView(context);
    setup(context, null, null);
  }

  /**
   * Constructor used when inflating the view from XML attributes.
   */
  public MapView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The XML attributes go to the SDK view, and setup(context, attrs) also turns them into
    // GoogleMapOptions.
    m_mapView = new com.here.android.mapping.MapView(context, attrs);
    setup(context, attrs);
  }

  /**
   * Constructor used when inflating the view from XML attributes.
   */
  public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs);
    // defStyleAttr is passed neither to the superclass nor to the SDK view, so this behaves like
    // the two-argument constructor.
    m_mapView = new com.here.android.mapping.MapView(context, attrs);
    setup(context, attrs);
  }

  /**
   * Constructor which can be called anywhere to create a View for the map using
   * the specified options
   */
  public MapView(Context context, GoogleMapOptions options) {
    super(context);

    m_mapView = new com.here.android.mapping.MapView(context);
    setup(context, null, options);
  }

  /**
   * Creates a View for the map using the specified options and an already
   * instantiated GoogleMap.
   */
  public MapView(Context context, GoogleMap map,
                 GoogleMapOptions options) {
    super(context);

    m_mapView = new com.here.android.mapping.MapView(context);
    // setup() reuses the given GoogleMap and points it at this view through setMapView instead of
    // creating a new one.
    setup(context, map, options);
  }

  /**
   * Adds a MapEventListener to the map.
   */
  public final void addMapEventListener(MapEventListener listener) {
    m_mapView.addMapEventListener(listener);
  }

  /**
   * Queues a MapEvent that moves the map's transform center to the middle of the padded area and
   * then re-applies the current center so the map shifts. The event is held until
   * MapHasSizeCondition sees a nonzero map size.
   */
  public void adjustMapOnPadding() {
    MapEventQueue.getInstance().post(
        new MapEvent(getMapViewInternalImpl()) {
          @Override
          public void run(Object c, Map m) {
            int viewWidth = getWidth();
            int viewHeight = getHeight();
            if (m_internalMap != null && viewWidth > 0
                && viewHeight > 0) {

              // Center of the padded rectangle. Example: width 1000 with left 100 and right 300
              // gives x = 100 + 600 / 2 = 400; height 800 with top 0 and bottom 200 gives y = 300.
              PointF tc =
                  new PointF(
                      padding[0]
                          + ((viewWidth - padding[0] - padding[2]) / 2.0f),
                      padding[1]
                          + ((viewHeight - padding[1] - padding[3]) / 2.0f));

              m_internalMap.setTransformCenter(tc);
              // Setting the same center again with no animation makes the new transform center
              // take effect at once.
              m_internalMap.setCenter(m_internalMap.getCenter(),
                  MapAnimation.NONE);
            }
          }
        }, new MapHasSizeCondition(MapView.this));
  }

  /**
   * Sets whether the compass button is visible or not.
   */
  public final void compassEnabled(boolean enabled) {
    // Acts only on a real change. The forced refresh makes the compass visibility be re-evaluated
    // even if the bearing has not changed.
    if (enabled != m_mapOptions.getCompassEnabled()) {
      m_mapOptions.compassEnabled(enabled);
      refreshCompass(true);
    }
  }

  /**
   * Invokes the map loaded callback and stops waiting for the map to load.
   */
  public void finishOnLoadedCallback() {
    if (m_map != null) {
      m_map.callOnMapLoadedCallback();
    }
    // Removing the waiter afterwards detaches it from the map, the engine and the message queue,
    // so the callback does not fire a second time.
    removeOnLoadedCallback();
  }

  /**
   * Get whether the compass button is enabled.
   * 
   * @return boolean indicating whether the compass button is enabled.
   */
  public final boolean getCompassEnabled() {
    return m_mapOptions.getCompassEnabled();
  }

  /**
   * 
   * Returns a Map wrapper of the GMS API.
   */
  public final GoogleMap getMap() {
    return m_map;
  }

  /*
   * Returns Map interface to this MapView
   */
  public final Map getMapImpl() {
    return m_internalMap;
  }

  /**
   * Returns the MapOptions which were passed in when creating this MapView.
   */
  public final GoogleMapOptions getMapOptions() {
    return m_mapOptions;
  }

  /**
   * Get the map padding.
   * 
   * @return the padding in pixels for the left, top, right and bottom edges of
   *         this view, in order.
   */
  public int[] getMapPadding() {
    // Returns a copy, so callers cannot change the padding without going through setMapPadding.
    int[] paddingCopy = new int[4];
    paddingCopy[0] = padding[0];
    paddingCopy[1] = padding[1];
    paddingCopy[2] = padding[2];
    paddingCopy[3] = padding[3];
    return paddingCopy;
  }

  /**
   * Get the map type, it will return current map type cached in MapView
   * internally.
   * 
   * @return the map type
   */
  public int getMapType() {
    // With no options the result is 0, and setMapScheme maps 0 to the default "normal.day" scheme.
    if (m_mapOptions != null) {
      return m_mapOptions.getMapType();
    }
    return 0;
  }

  /**
   * Returns the internal MapView object used by the API wrapper.
   */
  public final com.here.android.mapping.MapView getMapViewInternalImpl() {
    return m_mapView;
  }

  /**
   * Get whether rotating the map using multi-finger 'twist' gestures is
   * enabled.
   * 
   * @return boolean indicating whether the map is enabled to be rotated.
   */
  public final boolean getRotateGesturesEnabled() {
    return m_mapOptions.getRotateGesturesEnabled();
  }

  /**
   * Get whether horizontal and vertical scrolling is enabled.
   * 
   * @return boolean indicating whether the map is enabled to be scrolled.
   */
  public final boolean getScrollGesturesEnabled() {
    return m_mapOptions.getScrollGesturesEnabled();
  }

  /**
   * Get whether two-finger tilting towards and away from the user is enabled.
   * 
   * @return boolean indicating whether the map is enabled to be tilted.
   */
  public final boolean getTiltGesturesEnabled() {
    return m_mapOptions.getTiltGesturesEnabled();
  }

  /**
   * Gets whether zoom controls are enabled.
   * 
   * @return boolean indicating whether zoom controls are enabled.
   */
  public final boolean getZoomControlsEnabled() {
    return m_mapOptions.getZoomControlsEnabled();
  }

  /**
   * Get whether stretching and compressing the map using pinch or double tap
   * gestures is enabled.
   * 
   * @return boolean indicating whether zooming is enabled.
   */
  public final boolean getZoomGesturesEnabled() {
    return m_mapOptions.getZoomGesturesEnabled();
  }

  /**
   * This will indicate for MapView to enable the my location button in the map.
   */
  public final void myLocationButtonEnabled(boolean value) {
    // The button is shown only when a map exists, the caller asks for it and the GoogleMap reports
    // its my-location layer as enabled. m_map is read only once the internal map exists.
    if (m_internalMap != null) {
      if (value && m_map.isMyLocationEnabled()) {
        enableMyLocationButton(true);
      } else {
        enableMyLocationButton(false);
      }
    } else {
      enableMyLocationButton(false);
    }
  }

  /**
   * This will indicate for MapView to enable the my location layer in the map.
   * If value is true and the my location button is enabled in the UI settings,
   * the my location button will also be shown.
   */
  public final void myLocationLayerEnabled(boolean value) {
    if (m_internalMap != null) {
      // The position indicator and its accuracy circle follow the layer flag. This is skipped
      // before the map exists, but the button decision below is still made.
      m_internalMap.getPositionIndicator().setVisible(value);
      m_internalMap.getPositionIndicator().setAccuracyIndicatorVisible(value);
    }
    // m_map is read without a null check, so this must be called before onDestroy clears it.
    if (value && m_map.getUiSettings().isMyLocationButtonEnabled()) {
      enableMyLocationButton(true);
    } else {
      enableMyLocationButton(false);
    }
  }

  /**
   * Create the instance of MapView. It should match with the onCreate()
   * lifecycle event of Activity. If useViewLifecycleInFragment is false and
   * the GoogleMap already holds an internal map, that map is attached to this
   * view; otherwise the map engine is initialized and a new map is created.
   * 
   * @param savedInstanceState
   *          state previously saved with onSaveInstanceState(), may be null
   */
  public final void onCreate(final Bundle savedInstanceState) {
    if (!m_mapOptions.getUseViewLifecycleInFragment()
        && getMap() != null
        && getMap().getInternalMap() != null) {
      // Reusing the map skips scheme, landmark and camera setup (skipFurtherSetup is true), and
      // attachMapToMapViewSetup refreshes the controls immediately.
      m_internalMap = getMap().getInternalMap();
      m_mapFactoryInitialized = true;
      attachMapToMapViewSetup(true);
    } else {
      // If the engine callback has not arrived when restoreInstanceState runs below, the internal
      // map is still null: the saved camera is only stored in the options, and
      // attachMapToMapViewSetup applies it later through moveCamera.
      MapFactory.initFactory(getContext(), new FactoryInitListener() {
        @Override
        public void onFactoryInitializationCompleted(InitError e) {
          // A null wrapper means onDestroy has already run, so the initialization result is
          // ignored.
          if (m_map != null) {
            if (e == InitError.NONE) {
              m_mapFactoryInitialized = true;
              // Replays the net number of resumes that came in before the engine was ready, then
              // clears the counter.
              for (int i = 0; i < m_onResumeReachedBeforeFactoryInitCompletes; ++i) {
                MapFactory.getMapEngine().onResume();
              }
              m_onResumeReachedBeforeFactoryInitCompletes = 0;
              m_internalMap = RestrictedMapFactory.createMap();
              attachMapToMapViewSetup(false);
            } else {
              // Any failure throws a RuntimeException from inside the callback. Several InitError
              // values share one message, and unlisted ones fall to "unknown reason".
              StringBuilder builder = new StringBuilder();
              builder.append("Error initializing map: ");
              switch (e) {
                case USAGE_EXPIRED:
                  builder.append("SDK expired");
                  break;
                case MISSING_APP_CREDENTIAL:
                  builder.append("missing App ID and Token");
                  break;
                case MODEL_NOT_SUPPORTED:
                case DEVICE_NOT_SUPPORTED:
                  builder.append("device not supported");
                  break;
                case DISK_CACHE_LOCKED:
                case FILE_RW_ERROR:
                  builder.append("problem with disk cache");
                  break;
                case BUSY:
                  builder.append("system busy");
                  break;
                default:
                  builder.append("unknown reason");
                  break;
              }
              throw new RuntimeException(builder.toString());
            }
          }
        }
      });
    }
    restoreInstanceState(savedInstanceState);
  }

  /**
   * Releases the map, its listeners and its overlay controls.
   */
  public final void onDestroy() {
    // Nulling the controls turns any runnables already posted into no-ops, since each of them
    // checks the controls for null first.
    m_compassButton = null;
    m_zoomInButton = null;
    m_zoomOutButton = null;
    m_myLocationButton = null;
    m_venueFloorUpButton = null;
    m_venueFloorDownButton = null;
    m_venueFloor = null;
    // Pending snapshot passes are cancelled and the runnable reference is dropped.
    removeCallbacks(m_snapshotRunnable);
    m_snapshotRunnable = null;
    // This must run while m_internalMap is still set, because removing the waiter dereferences the
    // map.
    removeOnLoadedCallback();

    m_mapView.removeRenderListener(m_mapRenderListener);
    m_mapView.removeMapEventListener(m_mapEventListener);
    setMapMarkerDragListener(null);

    // My-location is turned off before the wrapper is detached from this view and dropped.
    m_map.setMyLocationEnabled(false);
    m_map.setMapView(null);
    m_map = null;
    // The transform listener exists only if a first frame was drawn, hence the null check.
    if (m_internalMap != null && m_mapTransformListener != null) {
      m_internalMap.removeMapTransformListener(m_mapTransformListener);
    }
    m_internalMap = null;
    m_mapView.setMap(null);
  }

  /**
   * Handles the layout of this MapView.
   */
  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    // The overlay controls are placed inside the padded rectangle, while the SDK view below still
    // gets the full bounds, so the map draws under the padding.
    int paddedLeft = left + padding[0];
    int paddedTop = top + padding[1];
    int paddedRight = right - padding[2];
    int paddedBottom = bottom - padding[3];

    // Padding larger than the view collapses the rectangle to zero width or height instead of
    // inverting it. Example: right 1080 with right padding 1200 gives -120, which is clamped to
    // the padded left.
    if (paddedLeft >= paddedRight) {
      paddedRight = paddedLeft;
    }
    if (paddedTop >= paddedBottom) {
      paddedBottom = paddedTop;
    }

    layoutCompassControl(changed, paddedLeft, paddedTop, paddedRight, paddedBottom, UI_CONTROL_MARGIN);
    layoutZoomControl(changed, paddedLeft, paddedTop, paddedRight, paddedBottom, UI_CONTROL_MARGIN);
    layoutMyLocationButton(changed, paddedLeft, paddedTop, paddedRight, paddedBottom, UI_CONTROL_MARGIN);
    layoutVenueControls(changed, paddedLeft, paddedTop, paddedRight, paddedBottom, UI_CONTROL_MARGIN);

    m_mapView.layout(left, top, right, bottom);
  }

  /**
   * Does nothing when this map is low on memory.
   */
  public final void onLowMemory() {
  }

  /**
   * Pauses the map.
   */
  public final void onPause() {
    // Before engine init, the pause cancels one counted resume instead of reaching the engine.
    m_mapView.onPause();
    if (m_mapFactoryInitialized) {
      MapFactory.getMapEngine().onPause();
    } else {
      --m_onResumeReachedBeforeFactoryInitCompletes;
    }
  }

  /**
   * Discards the passed view state; the map state is restored in onCreate().
   */
  @Override
  public void onRestoreInstanceState(Parcelable state) {
    super.onRestoreInstanceState(null);
  }

  /**
   * Resumes the map.
   */
  public final void onResume() {
    // The engine resumes before the SDK view, the reverse of the order in onPause.
    if (m_mapFactoryInitialized) {
      MapFactory.getMapEngine().onResume();
    } else {
      m_onResumeReachedBeforeFactoryInitCompletes++;
    }
    m_mapView.onResume();
  }

  /**
   * Saves the state of the map into the given bundle.
   */
  public final void onSaveInstanceState(final Bundle outState) {
    // A null bundle does nothing. The camera position and my-location flag are saved only while
    // the wrapper exists, and the camera only when it is non-null.
    if (null != outState) {
      Parcelable p = m_mapView.onSaveInstanceState();
      outState.putParcelable(INSTANCE_STATE_KEY, p);

      if (getMap() != null) {
        CameraPosition cameraPosition = getMap().getCameraPosition();
        if (null != cameraPosition) {
          outState.putParcelable(CAMERA_POSITION_KEY, cameraPosition);
        }
        outState.putBoolean(MY_LOCATION_ENABLED_KEY,
            m_map.isMyLocationEnabled());
      }
    }
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // The minimum zoom level is adjusted for the new size first, then the padding is re-applied;
    // the padding work waits until the map has a size. m_map must still be set here.
    m_map.adjustMinZoomLevel(w, h);
    adjustMapOnPadding();
  }

  /**
   * Redraws the map.
   */
  public final void redrawMap() {
    // Setting the current center again without animation makes the SDK render a new frame;
    // takeSnapshot relies on this. The SDK view must already have a map.
    m_mapView.getMap().setCenter(m_mapView.getMap().getCenter(),
        MapAnimation.NONE);
  }

  /**
   * Removes a MapEventListener to the map.
   */
  public final void removeMapEventListener(MapEventListener listener) {
    m_mapView.removeMapEventListener(listener);
  }

  /**
   * Stops waiting for the map to load and unregisters the pending request.
   */
  public void removeOnLoadedCallback() {
    // Unregisters the waiter in all three places it was registered: map transforms, engine
    // downloads and this view's message queue.
    if (m_onLoadedCallbackRunnable != null) {
      m_internalMap.removeMapTransformListener(m_onLoadedCallbackRunnable);
      MapFactory.getMapEngine().removeMapDataDownloadListener(
          m_onLoadedCallbackRunnable);
      removeCallbacks(m_onLoadedCallbackRunnable);
      m_onLoadedCallbackRunnable = null;
    }
  }

  /**
   * Renders the current map state into a bitmap through a separate map
   * instance.
   * 
   * @return false if the bitmap could not be requested.
   */
  public boolean requestBitmapFromMap(MapBitmapEventListener listener) {
    // Renders off-screen with a separate Map that copies the live map's center, tilt, orientation,
    // zoom, layer flags and scheme, at this view's current size. The listener receives the bitmap
    // asynchronously, and false is returned only when getBitmapAsync throws
    // IllegalArgumentException.
    Map map = RestrictedMapFactory.createMap();
    MapState mapState = m_internalMap.getMapState();
    map.setCenter(mapState.getCenter(), MapAnimation.NONE);
    map.setTilt(mapState.getTilt());
    map.setOrientation(mapState.getOrientation());
    map.setZoomLevel(mapState.getZoomLevel());
    map.setStreetLevelCoverageVisible(m_internalMap.isStreetLevelCoverageVisible());
    map.setExtrudedBuildingsVisible(m_internalMap.isExtrudedBuildingsVisible());
    map.setLandmarksVisible(m_internalMap.isLandmarksVisible());
    map.setTrafficInfoVisible(m_internalMap.isTrafficInfoVisible());
    map.setMapScheme(m_internalMap.getMapScheme());
    try {
      map.getBitmapAsync(getWidth(), getHeight(), listener);
      return true;
    } catch (IllegalArgumentException e) {
      return false;
    }
  }

  /**
   * Requests that the map loaded callback runs once the map has stopped
   * transforming and downloading data. Has no effect while a request is
   * already pending or before the map has been created.
   */
  public void requestOnLoadedCallback() {
    // The waiter's constructor posts it for LOAD_DELAY. Each transform or data-download event then
    // pushes the callback back by one more LOAD_DELAY.
    if (m_onLoadedCallbackRunnable == null && m_internalMap != null) {
      m_onLoadedCallbackRunnable = new OnLoadedCallbackRunnable(this);
      m_internalMap.addMapTransformListener(m_onLoadedCallbackRunnable);
      MapFactory.getMapEngine().addMapDataDownloadListener(
          m_onLoadedCallbackRunnable);
    }
  }

  /**
   * Set whether rotating the map using multi-finger 'twist' gestures is
   * enabled.
   * 
   * @param value
   *          boolean indicating whether the map is enabled to be rotated.
   */
  public final void rotateGesturesEnabled(boolean value) {
    // The option is recorded even before the gesture object exists, so setGestures can apply it
    // when the map is attached.
    m_mapOptions.rotateGesturesEnabled(value);

    if (getMapGesture() != null) {
      getMapGesture().setRotateEnabled(value);
    }
  }

  /**
   * Set whether horizontal and vertical scrolling is enabled.
   * 
   * @param value
   *          boolean indicating whether the map is enabled to be scrolled.
   */
  public final void scrollGesturesEnabled(boolean value) {
    m_mapOptions.scrollGesturesEnabled(value);

    if (getMapGesture() != null) {
      // Scrolling controls panning and kinetic flicks together.
      getMapGesture().setPanningEnabled(value);
      getMapGesture().setKineticFlickEnabled(value);
    }
  }

  /**
   * Sets the marker drag listener of the internal map view.
   * 
   * @param listener
   *          the listener, or null to remove it
   */
  public void setMapMarkerDragListener(MapMarkerDragListener listener) {
    m_mapView.setMapMarkerDragListener(listener);
  }

  /**
   * Sets the MapOptions object used to initialize the map.
   */
  public final void setMapOptions(GoogleMapOptions mapOptions) {
    m_mapOptions = mapOptions;
  }

  /**
   * Set the map padding.
   * 
   * @param left
   *          the left padding in pixels
   * @param top
   *          the top padding in pixels
   * @param right
   *          the right padding in pixels
   * @param bottom
   *          the bottom padding in pixels
   */
  public void setMapPadding(int left, int top, int right, int bottom) {
    // The old values are compared before they are overwritten, so the transform center is
    // re-applied only when the padding actually changes.
    boolean paddingChanged = !(left == padding[0] && top == padding[1]
        && right == padding[2] && bottom == padding[3]);
    padding[0] = left;
    padding[1] = top;
    padding[2] = right;
    padding[3] = bottom;

    if (paddingChanged) {
      adjustMapOnPadding();
    }
  }

  /**
   * Set the map type, will update map tile if necessary, and save map type in
   * MapView internally.
   * 
   * @param type
   *          value of map type
   */
  public void setMapType(int type) {
    // Acts only on a change. Before the map exists setMapScheme does nothing, and
    // attachMapToMapViewSetup applies the stored type later.
    if (m_mapOptions.getMapType() != type) {
      m_mapOptions.mapType(type);
      setMapScheme(type);
    }
  }

  /**
   * Starting shows venue tiles but hides them for zoom levels 0 to 14, then re-evaluates the floor
   * controls. Stopping hides the controls. Requires the internal map to exist.
   */
  public void setVenueState(boolean isStarted) {
    m_internalMap.setVenueMapTilesVisible(isStarted);
    if (isStarted) {
      m_internalMap.setVenueMapHiddenZoomRange(0, VENUE_VISIBLE_ZOOM);
      refreshVenueOnScreen();
    } else {
      enableVenueControl(false);
    }
  }

  /**
   * Creates a bitmap representation of the map. Useful for doing screen
   * shots and screen captures. The callback receives the bitmap once it has
   * been taken.
   * 
   * @param cb
   *          Called when a snapshot has been taken.
   * @param bmp
   *          Reusable bitmap to be overwritten but if null or a different size
   *          than the current map size, it is replaced by a new one.
   */
  public final void takeSnapshot(GoogleMap.SnapshotReadyCallback cb, Bitmap bmp) {
    // Queues the request, forces a redraw so a fresh frame exists, and runs the capture 50 ms
    // later. Each call posts the runnable again, and each run handles every queued request.
    synchronized (m_snapshotRequests) {
      SnapshotRequest sr =
          new SnapshotRequest(this, cb, bmp);
      m_snapshotRequests.add(sr);

      redrawMap();
      postDelayed(m_snapshotRunnable, 50);
    }
  }

  /**
   * Set whether two-finger tilting towards and away from the user is enabled.
   * 
   * @param value
   *          boolean indicating whether the map is enabled to be tilted.
   */
  public final void tiltGesturesEnabled(boolean value) {
    m_mapOptions.tiltGesturesEnabled(value);

    if (getMapGesture() != null) {
      getMapGesture().setTiltEnabled(value);
    }
  }

  /**
   * Set whether the zoom controls are visible or not.
   * 
   * @param value
   *          boolean indicating whether the zoom controls are visible.
   */
  public final void zoomControlsEnabled(boolean value) {
    // Acts only on a change. The forced refresh applies the new visibility even if the zoom has
    // not moved.
    if (value != m_mapOptions.getZoomControlsEnabled()) {
      m_mapOptions.zoomControlsEnabled(value);
      refreshZoomControl(true);
    }

  }

  /**
   * Set whether stretching and compressing the map using pinch or double tap
   * gestures is enabled.
   * 
   * @param value
   *          boolean indicating whether zooming is enabled.
   */
  public final void zoomGesturesEnabled(boolean value) {
    m_mapOptions.zoomGesturesEnabled(value);

    if (getMapGesture() != null) {
      // Zoom gestures cover both pinch and double-tap.
      getMapGesture().setPinchEnabled(value);
      getMapGesture().setDoubleTapEnabled(value);
    }
  }

  /**
   * Uses the MATRIX scale type so handleMapOnRotate can rotate the image with setImageMatrix. The
   * button starts invisible until the map is rotated.
   */
  @SuppressWarnings("deprecation")
  private void addCompassButton(Context context) {
    m_compassButton = new ImageButton(context);
    m_compassButton.setImageResource(R.drawable.ref_v2_compass_indicator_states);
    m_compassButton
        .setScaleType(android.widget.ImageView.ScaleType.MATRIX);
    m_compassButton.setBackgroundDrawable(null);
    m_compassButton.setPadding(0, 0, 0, 0);
    m_compassButton.setVisibility(INVISIBLE);

    Drawable d = m_compassButton
        .getDrawable();
    m_compassButtonWidth = d.getIntrinsicWidth();
    m_compassButtonHeight = d.getIntrinsicHeight();

    m_compassButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v) {
        handleCompassButtonOnClick();
      }
    });

    addView(m_compassButton);
  }

  /**
   * These views are added after the SDK view, so they draw above the map.
   */
  private void addMapViewOverlayUiControls(Context context) {
    addCompassButton(context);
    addZoomButtons(context);
    addMyLocationButton(context);
    addVenueButtons(context);
  }

  /**
   * The button starts invisible until myLocationButtonEnabled or myLocationLayerEnabled shows it.
   */
  @SuppressWarnings("deprecation")
  private void addMyLocationButton(Context context) {
    m_myLocationButton = new ImageButton(context);
    m_myLocationButton
        .setImageResource(R.drawable.ref_v2_my_location_button_states);
    m_myLocationButton.setBackgroundDrawable(null);
    m_myLocationButton.setPadding(0, 0, 0, 0);
    m_myLocationButton.setVisibility(INVISIBLE);
    m_myLocationButton
        .setScaleType(android.widget.ImageView.ScaleType.FIT_CENTER);

    Drawable d = m_myLocationButton
        .getDrawable();
    m_myLocationButtonWidth = d.getIntrinsicWidth();
    m_myLocationButtonHeight = d.getIntrinsicHeight();

    m_myLocationButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v) {
        handleMyLocationButtonOnClick();
      }
    });

    addView(m_myLocationButton);
  }

  /**
   * The floor buttons reuse the zoom buttons' backgrounds. All three views start invisible until
   * enableVenueControl shows them.
   */
  @SuppressWarnings("deprecation")
  private void addVenueButtons(Context context) {
    m_venueFloorUpButton = new ImageButton(context);
    m_venueFloorUpButton
        .setBackgroundResource(R.drawable.ref_v2_zoom_in_button_states);
    m_venueFloorUpButton.setImageResource(R.drawable.ref_v2_up);
    m_venueFloorUpButton.setVisibility(INVISIBLE);
    m_venueFloorUpButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    m_venueFloorUpButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v) {
        handleVenueButtonClicked(true);
      }
    });

    m_venueFloor = new TextView(context);
    m_venueFloor.setText("0");
    m_venueFloor.setTextSize(VENUE_FONT_DPI);
    m_venueFloor.setVisibility(INVISIBLE);
    m_venueFloor.setGravity(Gravity.CENTER);
    m_venueFloor.setBackgroundColor(context.getResources().getColor(
        R.color.ref_v2_venue_button_background));

    m_venueFloorDownButton = new ImageButton(context);
    m_venueFloorDownButton
        .setBackgroundResource(R.drawable.ref_v2_zoom_out_button_states);
    m_venueFloorDownButton.setImageResource(R.drawable.ref_v2_down);
    m_venueFloorDownButton.setVisibility(INVISIBLE);
    m_venueFloorDownButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    m_venueFloorDownButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v) {
        handleVenueButtonClicked(false);
      }
    });

    // Example: density 2 and a 16-pixel margin give 30 * 2 + 16 = 76 pixels. UI_CONTROL_MARGIN is
    // already loaded because setup() calls retrieveDimensionConstants first.
    m_venueFontHeight =
        (int) (VENUE_FONT_DPI * context.getResources().getDisplayMetrics().density)
            + UI_CONTROL_MARGIN;
    m_venueButtonImageHeight =
        m_venueFloorUpButton.getDrawable().getIntrinsicHeight();
    m_venueButtonImageWidth =
        m_venueFloorUpButton.getDrawable().getIntrinsicWidth();

    addView(m_venueFloorUpButton);
    addView(m_venueFloor);
    addView(m_venueFloorDownButton);
  }

  private void addZoomButtons(Context context) {
    m_zoomInButton = new ImageButton(context);
    m_zoomInButton.setBackgroundResource(R.drawable.ref_v2_zoom_in_button_states);
    m_zoomInButton.setImageResource(R.drawable.ref_v2_zoom_plus);
    m_zoomInButton.setVisibility(INVISIBLE);

    m_zoomOutButton = new ImageButton(context);
    m_zoomOutButton
        .setBackgroundResource(R.drawable.ref_v2_zoom_out_button_states);
    m_zoomOutButton.setImageResource(R.drawable.ref_v2_zoom_minus);
    m_zoomOutButton.setVisibility(INVISIBLE);

    // One shared matrix fits the drawable, centered, into the middle half of the square button.
    // Example: a 96-pixel control gives a target of 24 to 72 on both axes.
    Matrix imageMatrix = new Matrix();
    Rect src = new Rect(0, 0, m_zoomInButton
        .getDrawable()
        .getIntrinsicWidth(), m_zoomInButton
        .getDrawable()
        .getIntrinsicHeight());

    RectF dst = new RectF();
    dst.left = ZOOM_CONTROL_WIDTH / 4.0f;
    dst.top = ZOOM_CONTROL_HEIGHT / 4.0f;
    dst.right = ZOOM_CONTROL_WIDTH - dst.left;
    dst.bottom = ZOOM_CONTROL_HEIGHT - dst.top;

    imageMatrix.setRectToRect(new RectF(src), dst, Matrix.ScaleToFit.CENTER);

    m_zoomInButton.setPadding(0, 5, 0, 0);
    m_zoomInButton
        .setScaleType(android.widget.ImageView.ScaleType.MATRIX);
    m_zoomInButton.setImageMatrix(imageMatrix);
    m_zoomInButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v) {
        handleZoomButtonOnClick(true);
      }
    });

    m_zoomOutButton.setPadding(0, 0, 0, 5);
    m_zoomOutButton
        .setScaleType(android.widget.ImageView.ScaleType.MATRIX);
    m_zoomOutButton.setImageMatrix(imageMatrix);
    m_zoomOutButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v) {
        handleZoomButtonOnClick(false);
      }
    });

    addView(m_zoomInButton);
    addView(m_zoomOutButton);
  }

  /**
   * Gives the Map to the SDK view and applies the gestures. A new map also gets its type scheme,
   * landmarks and any initial camera from the options. The wrapper is always told about
   * completion, even when the map is null. Only reuse refreshes the controls here; a new map is
   * refreshed by the render and transform listeners.
   */
  private void attachMapToMapViewSetup(boolean skipFurtherSetup) {
    if (m_internalMap != null) {
      m_mapView.setMap(m_internalMap);

      setGestures();

      if (!skipFurtherSetup) {
        setMapScheme(m_mapOptions.getMapType());
        m_internalMap.setLandmarksVisible(true);

        if (m_mapOptions.getCamera() != null) {
          CameraUpdate upd =
              CameraUpdateFactory.newCameraPosition(m_mapOptions
                  .getCamera());
          m_map.moveCamera(upd);
        }
      }
    }
    m_map.onInitializationComplete(m_internalMap);

    if (skipFurtherSetup) {
      refreshUiControls(true);
    }
  }

  /**
   * Moves down one floor, but not below m_minLevel. The value is then read back from the map, so
   * the label shows whatever floor the map accepted. Example: at -1 with a minimum of -1, it stays
   * at -1.
   */
  private int down() {
    m_level = Math.max(--m_level, m_minLevel);
    m_internalMap.setVenueMapFloor(m_level);
    m_level = m_internalMap.getVenueMapFloor();
    return m_level;
  }

  /**
   * Runs on the UI thread. The button is hidden when it is disabled or there is no map; otherwise
   * handleMapOnRotate decides its visibility and rotation.
   */
  private void enableCompass(final boolean bEnable) {
    post(new Runnable() {
      @Override
      public void run() {
        if (!bEnable || m_internalMap == null) {
          if (m_compassButton != null) {
            m_compassButton.setVisibility(INVISIBLE);
          }
        } else {
          handleMapOnRotate();
        }
      }
    });
  }

  /**
   * Visibility changes only when it differs. Layout is requested only when showing the button,
   * because layoutMyLocationButton skips invisible buttons.
   */
  private void enableMyLocationButton(final boolean bEnable) {
    post(new Runnable() {
      @Override
      public void run() {
        if (m_myLocationButton != null) {
          int expectedVisibility =
              bEnable ? View.VISIBLE
                  : View.INVISIBLE;
          int actualVisibility =
              m_myLocationButton.getVisibility();

          if (actualVisibility != expectedVisibility) {
            m_myLocationButton.setVisibility(expectedVisibility);
            if (bEnable) {
              m_myLocationButton.requestLayout();
            }
          }
        }
      }
    });
  }

  /**
   * The label's visibility stands for all three venue views. The floor text is refreshed on every
   * call, whether or not the visibility changed.
   */
  private void enableVenueControl(final boolean bEnable) {
    post(new Runnable() {
      @Override
      public void run() {
        if (m_venueFloorUpButton != null && m_venueFloorDownButton != null &&
            m_venueFloor != null) {
          int expectedVisibility = bEnable ? VISIBLE : INVISIBLE;
          int actualVisibility = m_venueFloor.getVisibility();

          if (expectedVisibility != actualVisibility) {
            m_venueFloorUpButton.setVisibility(expectedVisibility);
            m_venueFloorDownButton.setVisibility(expectedVisibility);
            m_venueFloor.setVisibility(expectedVisibility);

            if (bEnable) {
              m_venueFloorUpButton.requestLayout();
              m_venueFloorDownButton.requestLayout();
              m_venueFloor.requestLayout();
            }
          }
          m_venueFloor.setText(Integer.toString(m_level));
        }
      }
    });
  }

  /**
   * The zoom-in button's visibility stands for both buttons. When they are enabled, their enabled
   * states are re-checked against the zoom limits.
   */
  private void enableZoomControl(final boolean bEnable) {
    post(new Runnable() {
      @Override
      public void run() {
        if (null != m_zoomInButton && null != m_zoomOutButton) {
          final int expectedVisibility = bEnable ? View.VISIBLE
              : View.INVISIBLE;
          final int actualVisibility = m_zoomInButton.getVisibility();

          if (expectedVisibility != actualVisibility) {
            m_zoomInButton.setVisibility(expectedVisibility);
            m_zoomOutButton.setVisibility(expectedVisibility);

            if (bEnable) {
              m_zoomInButton.requestLayout();
              m_zoomOutButton.requestLayout();
            }
          }

          if (bEnable) {
            handleMapZoomLevelChanged();
          }
        }
      }
    });
  }

  private MapGesture getMapGesture() {
    return m_mapView.getMapGesture();
  }

  /**
   * Animates to north-up while keeping the target, tilt and zoom. The button is faded out even
   * when no camera position is available.
   */
  private void handleCompassButtonOnClick() {
    if (m_map != null) {
      CameraPosition cameraPosition = m_map.getCameraPosition();
      if (cameraPosition != null) {
        m_map.animateCamera(CameraUpdateFactory
            .newCameraPosition(CameraPosition
                .builder()
                .bearing(NORTH_BEARING)
                .target(cameraPosition.target)
                .tilt(cameraPosition.tilt)
                .zoom(cameraPosition.zoom)
                .build()));
      }

      post(new Runnable() {
        @Override
        public void run() {
          toggleCompassButtonVisibility(false);
        }
      });
    }
  }

  /**
   * A nonzero orientation fades the button in if needed and rotates its image by 360 minus the
   * orientation about the drawable's center; for example, 90 gives a 270-degree rotation. At
   * orientation 0 only the matrix is reset and the button stays visible; hiding happens through a
   * compass tap or when the compass is disabled.
   */
  private void handleMapOnRotate() {
    if (isCompassEnabled() && m_internalMap != null) {
      post(new Runnable() {
        @Override
        public void run() {
          if (m_internalMap != null) {
            float newOrientation = m_internalMap.getOrientation();
            if (newOrientation != 0) {
              if (m_compassButton.getVisibility() != View.VISIBLE) {
                toggleCompassButtonVisibility(true);
                m_compassButton.requestLayout();
              }

              Matrix mat = new Matrix();

              mat.setRotate((float) 360 - m_internalMap.getOrientation(),
                  m_compassButtonWidth / 2,
                  m_compassButtonHeight / 2);
              m_compassButton.setImageMatrix(mat);
            } else {
              if (m_compassButton.getVisibility() == View.VISIBLE
                  && newOrientation == 0) {
                Matrix mat = new Matrix();
                mat.reset();
                m_compassButton.setImageMatrix(mat);
              }
            }
          }
        }
      });
    }
  }

  /**
   * Zoom-in stays enabled only while the current zoom is below the maximum, and zoom-out only
   * while it is above the minimum.
   */
  @SuppressWarnings("deprecation")
  private void handleMapZoomLevelChanged() {
    if (isZoomControlEnabled() && getMap() != null
        && m_internalMap != null) {
      if (m_zoomInButton != null && m_zoomOutButton != null) {
        float maxZoomLevel = getMap().getMaxZoomLevel();
        float minZoomLevel = getMap().getMinZoomLevel();

        double newZoomLevel = m_internalMap.getZoomLevel();

        boolean rez = newZoomLevel < maxZoomLevel;
        m_zoomInButton.setEnabled(rez);
        rez = newZoomLevel > minZoomLevel;
        m_zoomOutButton.setEnabled(rez);
      }
    }
  }

  /**
   * The GoogleMap's own click handler runs first, and a true result consumes the click. Otherwise
   * the camera animates to the user's location at zoom 15, keeping bearing and tilt, and does
   * nothing when no location is known.
   */
  private void handleMyLocationButtonOnClick() {
    if (m_map != null && !m_map.handleOnMyLocationButtonClick()) {
      if (m_map.isMyLocationEnabled()) {
        Location loc = m_map.getMyLocation();
        if (loc != null && m_internalMap != null) {
          CameraPosition cameraPosition = m_map.getCameraPosition();
          if (cameraPosition == null) {
            return;
          }

          LatLng position = new LatLng(loc.getLatitude(), loc.getLongitude());
          m_map.animateCamera(CameraUpdateFactory
              .newCameraPosition(CameraPosition
                  .builder()
                  .bearing(cameraPosition.bearing)
                  .target(position)
                  .tilt(cameraPosition.tilt)
                  .zoom(ZOOM_LEVEL_MY_LOCATION)
                  .build()));
        }
      }
    }
  }

  private void handleVenueButtonClicked(boolean up) {
    if (up) {
      up();
    } else {
      down();
    }

    // Shows the floor read back from the map by up() or down().
    m_venueFloor.setText(Integer.toString(m_level));
  }

  /**
   * Enabled states are predicted from the camera zoom plus or minus one before the animation
   * starts. Example: maximum 20 and zoom 19.5 give 20.5, which disables zoom-in; the opposite
   * button is always re-enabled.
   */
  @SuppressWarnings("deprecation")
  private void handleZoomButtonOnClick(boolean zoomIn) {
    if (getMap() != null) {
      float maxZoomLevel = getMap().getMaxZoomLevel();
      float minZoomLevel = getMap().getMinZoomLevel();
      float newZoomLevel =
          getMap().getCameraPosition().zoom
              + (zoomIn ? ZOOM_LEVEL_JUMP_INTERVAL : -ZOOM_LEVEL_JUMP_INTERVAL);

      if (zoomIn) {
        // disable the zoom button only when user reaches zoom level limit
        if (newZoomLevel >= maxZoomLevel) {
          setButtonEnabled(m_zoomInButton, false);
        }

        // enable the opposite zoom button
        setButtonEnabled(m_zoomOutButton, true);
      } else {
        // disable the zoom button only when user reaches zoom level limit
        if (newZoomLevel <= minZoomLevel) {
          setButtonEnabled(m_zoomOutButton, false);
        }

        // enable the opposite zoom button
        setButtonEnabled(m_zoomInButton, true);
      }

      if (zoomIn) {
        getMap().animateCamera(CameraUpdateFactory.zoomIn());
      } else {
        getMap().animateCamera(CameraUpdateFactory.zoomOut());
      }
    }
  }

  /**
   * m_venue is assigned before setVenueState(true), so the nested refreshVenueOnScreen call sees a
   * service and does not come back here. Coverage data is fetched only if it is missing, and the
   * result arrives in m_venueMapListener.
   */
  private void initVenueMaps() {
    m_venue =
        VenueMaps.getVenueMaps(getContext().getApplicationContext());
    setVenueState(true);
    if (m_venues_state == VenueMapState.NOT_LOADED) {
      if (m_venue.coverageInformationDownloaded()) {
        m_venues_state = VenueMapState.LOADED;
      } else {
        m_venues_state = VenueMapState.LOADING;
        m_venue.refreshVenues(m_venueMapListener);
      }
    }
  }

  private boolean isCompassEnabled() {
    if (m_mapOptions != null) {
      return m_mapOptions.getCompassEnabled();
    }
    return false;
  }

  private boolean isZoomControlEnabled() {
    if (m_mapOptions != null) {
      return m_mapOptions.getZoomControlsEnabled();
    }
    return false;
  }

  /**
   * Pins the compass to the top-left of the padded area at its intrinsic size, inset by the
   * margin, and only when it is visible.
   */
  private void layoutCompassControl(boolean changed, int left, int top,
                                    int right, int bottom, int margin) {
    if (m_compassButton != null
        && m_compassButton.getVisibility() == View.VISIBLE) {
      m_compassButton.layout(left + margin, top + margin,
              left + margin + m_compassButtonWidth, top + margin + m_compassButtonHeight);
    }
  }

  /**
   * Pins the button to the top-right of the padded area at its intrinsic size, and calls layout
   * only when its bounds would change.
   */
  private void layoutMyLocationButton(boolean changed, int left, int top,
                                      int right, int bottom, int margin) {
    if (m_myLocationButton != null
        && m_myLocationButton.getVisibility() == View.VISIBLE) {
      int newLeft = right - m_myLocationButtonWidth - margin;
      int newRight = right - margin;
      int newTop = top + margin;
      int newBottom = top + margin + m_myLocationButtonHeight;

      if (m_myLocationButton.getTop() != newTop
          || m_myLocationButton.getLeft() != newLeft
          || m_myLocationButton.getRight() != newRight
          || m_myLocationButton.getBottom() != newBottom) {
        m_myLocationButton.layout(newLeft, newTop, newRight, newBottom);
      }
    }
  }

  private void layoutVenueControls(boolean changed, int left, int top,
                                   int right, int bottom, int margin) {
    if (m_venueFloor != null
        && m_venueFloor.getVisibility() == View.VISIBLE) {
      // Scales the floor buttons to the padded height. Example: in portrait, a 600-pixel padded
      // height gives 600 / 800 = 0.75, so a 64-pixel image becomes 48 pixels. Taller areas are
      // capped at full size.
      float scale = (float) (bottom - top)
          / (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
              ? REF_WIDTH
              : REF_HEIGHT);

      if (scale > 1.0f) {
        scale = 1.0f;
      }

      int additionalButtonWidthValue = (int) (m_venueButtonImageWidth * scale);
      int additionalButtonHeightValue =
          (int) (m_venueButtonImageHeight * scale);

      // Stacks the up button, the floor label and the down button from the top-right corner of the
      // padded area, each inset by the margin from the right edge.
      int newMarginTop = margin + top;
      int newMarginBottom = newMarginTop + additionalButtonHeightValue;
      int marginLeft = margin;
      int newLeft = right - additionalButtonWidthValue - marginLeft;
      int newRight = right - marginLeft;

      m_venueFloorUpButton.layout(newLeft, newMarginTop, newRight,
          newMarginBottom);

      int fontBottom = newMarginBottom + m_venueFontHeight;
      m_venueFloor.layout(newLeft, newMarginBottom, newRight, fontBottom);

      m_venueFloorDownButton.layout(newLeft, fontBottom, newRight,
          fontBottom + additionalButtonHeightValue);
    }
  }

  private void layoutZoomControl(boolean changed, int left, int top,
                                 int right, int bottom, int margin) {
    if (null != m_zoomOutButton && null != m_zoomInButton) {
      // The zoom-out button sits at the bottom-right corner, and the zoom-in button sits above it
      // past a divider gap. Example: bottom 1000, margin 16, size 96, divider 2 gives zoom-out 888
      // to 984 and zoom-in 790 to 886.
      final int newLeft = right - margin - ZOOM_CONTROL_WIDTH;
      final int newRight = right - margin;
      final int newBottom = bottom - margin;
      final int newTop = newBottom - ZOOM_CONTROL_HEIGHT;

      if (null != m_zoomOutButton
          && (m_zoomOutButton.getTop() != newTop
              || m_zoomOutButton.getLeft() != newLeft
              || m_zoomOutButton.getRight() != newRight || m_zoomOutButton
              .getBottom() != newBottom)) {

        m_zoomOutButton.layout(newLeft, newTop, newRight, newBottom);
      }

      final int separatorBottom =
          newBottom
              - ZOOM_CONTROL_DIVIDER_HEIGHT
              - ZOOM_CONTROL_HEIGHT;
      final int separatorTop = separatorBottom
          - ZOOM_CONTROL_HEIGHT;

      if (null != m_zoomInButton
          && (m_zoomInButton.getTop() != separatorTop
              || m_zoomInButton.getLeft() != newLeft
              || m_zoomInButton.getRight() != newRight || m_zoomInButton
              .getBottom() != separatorBottom)) {

        m_zoomInButton.layout(newLeft, separatorTop, newRight,
            separatorBottom);
      }
    }
  }

  /**
   * The compass is re-evaluated only when the orientation differs from the last one recorded, or
   * when the caller forces it.
   */
  private void refreshCompass(final boolean bForceRefresh) {
    if (m_internalMap != null) {
      float newOrientation = m_internalMap.getOrientation();
      boolean bTryRefresh = newOrientation != m_lastBearingRegistered;
      if (bTryRefresh) {
        m_lastBearingRegistered = newOrientation;
      }
      if (bForceRefresh || bTryRefresh) {
        enableCompass(isCompassEnabled());
      }
    }
  }

  /**
   * bForceNoRefresh is passed straight through as the force flag to both refreshes; the venue
   * refresh takes no flag.
   */
  private void refreshUiControls(final boolean bForceNoRefresh) {
    refreshCompass(bForceNoRefresh);
    refreshZoomControl(bForceNoRefresh);
    refreshVenueControls();
  }

  private void refreshVenueControls() {
    if (m_internalMap == null) {
      return;
    }
    refreshVenueOnScreen();
  }

  /**
   * Does nothing unless indoor maps are enabled. Venues are looked up in the visible bounding box,
   * then at the center if none are found, and controls appear only when exactly one venue is
   * found. A new venue is fetched, or downloaded first if needed, and onVenueGet then shows the
   * controls. Zero or several venues hide the controls and reset the floor bounds.
   */
  private void refreshVenueOnScreen() {
    if (m_map == null || !m_map.isIndoorEnabled()) {
      return;
    }
    if (m_venue == null) {
      initVenueMaps();
    }

    Map internalMap = m_internalMap;
    if (internalMap.getZoomLevel() < VENUE_VISIBLE_ZOOM) {
      enableVenueControl(false);
      return;
    }

    GeoBoundingBox gbb = internalMap.getBoundingBox();
    List<VenueInfo> ivi = m_venue.getVenuesIn(gbb);
    if (ivi.size() == 0) {
      ivi =
          m_venue.getVenuesAt(internalMap.getCenter());
    }
    if (ivi.size() == 1) {
      for (VenueInfo vi : ivi) {
        // Same venue as before: its floors are already set up, so the controls are just shown
        // again.
        if (m_currentVenue.compareTo(vi.getName()) == 0) {
          enableVenueControl(true);
          return;
        }

        m_currentVenue = vi.getName();
        if (m_venue.getVenue(vi, m_venueMapListener) == VenueRetrievalResult.REQUIRES_DOWNLOAD) {
          m_venue.downloadVenue(vi, m_venueMapListener);
        }
        break;
      }
    } else {
      enableVenueControl(false);
      m_currentVenue = "";
      m_maxLevel = Integer.MAX_VALUE;
      m_minLevel = Integer.MIN_VALUE;
    }
  }

  @SuppressWarnings("deprecation")
  private void refreshZoomControl(final boolean bForceRefresh) {
    if (m_internalMap != null) {
      // Same pattern as refreshCompass, using the zoom level to detect a change.
      float newZoom = (float) m_internalMap.getZoomLevel();
      boolean bTryRefresh = newZoom != m_lastZoomLevelRegistered;
      if (bTryRefresh) {
        m_lastZoomLevelRegistered = newZoom;
      }
      if (bForceRefresh || bTryRefresh) {
        enableZoomControl(isZoomControlEnabled());
      }
    }
  }

  /**
   * The saved camera always goes into the options and is applied right away only if the map
   * exists. The my-location flag, false when missing, is applied only while the wrapper exists.
   */
  private void restoreInstanceState(Bundle savedInstanceState) {
    if (null != savedInstanceState) {

      final CameraPosition cameraPosition =
          (CameraPosition) savedInstanceState
              .getParcelable(CAMERA_POSITION_KEY);

      if (null != cameraPosition) {
        synchronized (m_mapOptions) {
          m_mapOptions.camera(cameraPosition);
          if (m_internalMap != null) {
            getMap()
                .moveCamera(CameraUpdateFactory
                    .newCameraPosition(cameraPosition));
          }
        }
      }

      if (m_map != null) {
        boolean enabled =
            savedInstanceState.getBoolean(MY_LOCATION_ENABLED_KEY,
                false);
        m_map.setMyLocationEnabled(enabled);
      }
    }
  }

  /**
   * Loaded once per process into the static fields; later instances skip the resource lookups. The
   * square zoom control takes its size from the zoom button height dimension.
   */
  private void retrieveDimensionConstants() {
    if (ZOOM_CONTROL_WIDTH == -1) {
      ZOOM_CONTROL_WIDTH =
          getResources().getDimensionPixelSize(
              R.dimen.ref_v2_zoom_button_height);
      ZOOM_CONTROL_HEIGHT = ZOOM_CONTROL_WIDTH;
    }

    if (UI_CONTROL_MARGIN == -1) {
      UI_CONTROL_MARGIN =
          getResources().getDimensionPixelSize(
              R.dimen.ref_v2_overlay_button_margin);
    }

    if (ZOOM_CONTROL_DIVIDER_HEIGHT == -1) {
      ZOOM_CONTROL_DIVIDER_HEIGHT =
          getResources().getDimensionPixelSize(
              R.dimen.ref_v2_zoom_button_divider_height);
    }

  }

  /**
   * Acts only on a change, and dims disabled buttons with the int-based setAlpha overload, which
   * takes 0 to 255.
   */
  @SuppressWarnings("deprecation")
  private void setButtonEnabled(ImageButton btn, boolean enabled) {
    if (btn.isEnabled() != enabled) {
      btn.setEnabled(enabled);
      btn.setAlpha(enabled ? 0xff : 0x88);
    }
  }

  /**
   * Starts with every gesture enabled except two-finger tap, then overrides each gesture whose
   * option is set (non-null). The SDK view must already have its map so that the gesture object
   * exists.
   */
  private void setGestures() {
    setGesturesWithDefaultValues();

    if (m_mapOptions != null) {
      if (m_mapOptions.getTiltGesturesEnabled() != null) {
        tiltGesturesEnabled(m_mapOptions.getTiltGesturesEnabled());
      }

      if (m_mapOptions.getRotateGesturesEnabled() != null) {
        rotateGesturesEnabled(m_mapOptions.getRotateGesturesEnabled());
      }

      if (m_mapOptions.getScrollGesturesEnabled() != null) {
        scrollGesturesEnabled(m_mapOptions.getScrollGesturesEnabled());
      }

      if (m_mapOptions.getZoomGesturesEnabled() != null) {
        zoomGesturesEnabled(m_mapOptions.getZoomGesturesEnabled());
      }
    }
  }

  private void setGesturesWithDefaultValues() {
    MapGesture gestures = getMapGesture();
    gestures.setAllGesturesEnabled(true);
    gestures.setTwoFingerTapEnabled(false);
  }

  private void setMapScheme(int mapType) {
    if (m_internalMap != null) {
      switch (mapType) {
      case 2:
        m_internalMap.setMapScheme("satellite.day");
        break;
      case 3:
        m_internalMap.setMapScheme("terrain.day");
        break;
      case 4:
        m_internalMap.setMapScheme("hybrid.day");
        break;
      default:
        m_internalMap.setMapScheme("normal.day");
        break;
      }
    }
  }

  /**
   * The listener is created only once, but it is added to the SDK view on every call. Only
   * onPinchZoom does any work, refreshing the zoom buttons; the other callbacks return false.
   */
  private void setSelfAsMapEventListener() {
    if (null == m_mapEventListener) {
      m_mapEventListener = new MapEventListener() {

        @Override
        public boolean onDoubleTap(PointF point) {
          return false;
        }

        @Override
        public void onLongPressReleased() {
        }

        @Override
        public boolean onLongPressed(PointF point) {
          return false;
        }

        @Override
        public void onMapAnimatingEnd() {
        }

        @Override
        public void onMapAnimatingStart() {
        }

        @Override
        public void onMapMoveEnd(GeoCoordinate coordinate) {
        }

        @Override
        public void onMapMoveStart() {
        }

        @Override
        public boolean onMapObjectsSelected(List<ViewObject> objects) {
          return false;
        }

        @Override
        public void onMapSchemeSet() {
        }

        @Override
        public boolean onPinchZoom(float scale, PointF center) {
          refreshZoomControl(false);
          return false;
        }

        @Override
        public boolean onRotate(float angle) {
          return false;
        }

        @Override
        public boolean onTap(PointF point) {
          return false;
        }

        @Override
        public boolean onTilt(float angle) {
          return false;
        }

        @Override
        public boolean onTwoFingerTap(PointF point) {
          return false;
        }

      };
    }
    m_mapView.addMapEventListener(m_mapEventListener);
  }

  /**
   * Registering the event and transform listeners is deferred until the first frame has been
   * drawn. Size changes refresh the controls only after that point.
   */
  private void setSelfAsMapRenderListener() {
    // store listener for removal later
    if (m_mapRenderListener == null) {
      m_mapRenderListener = new MapRenderListener() {
        private boolean firstDrawHasOccured = false;

        @Override
        public void onDrawEnd(boolean invalidated, long renderTime) {
          if (!firstDrawHasOccured) {
            // register the remaining listeners after the first frame
            firstDrawHasOccured = true;

            setSelfAsMapEventListener();
            setSelfAsMapTransformListener();
          }
        }

        @Override
        public void onSizeChanged(int width, int height) {
          if (firstDrawHasOccured) {
            refreshUiControls(true);
          }
        }
      };
    }

    m_mapView.addRenderListener(m_mapRenderListener);
  }

  /**
   * A transform start raises the animation flag and starts compass polling. The end stops polling,
   * clears the flag and refreshes the compass, zoom and venue controls. Requires the internal map.
   */
  private void setSelfAsMapTransformListener() {
    if (m_mapTransformListener == null) {
      m_mapTransformListener =
          new com.here.android.mapping.Map.MapTransformListener() {
            @Override
            public void onMapTransformEnd(MapState state) {
              removeCallbacks(m_compassControlAnimRunnable);
              m_mapAnimating.compareAndSet(true, false);
              refreshUiControls(false);
            }

            @Override
            public void onMapTransformStart() {
              m_mapAnimating.compareAndSet(false, true);
              post(m_compassControlAnimRunnable);
            }
          };
    }

    m_internalMap.addMapTransformListener(m_mapTransformListener);
  }

  private void setup(Context context, AttributeSet attrs) {
    // Builds the options from the XML attributes and then runs the main setup with no existing
    // map.
    GoogleMapOptions mapOptions =
        GoogleMapOptions.createFromAttributes(context, attrs);

    setup(context, null, mapOptions);
  }

  private void setup(Context context, GoogleMap map,
                     GoogleMapOptions mapOptions) {
    // Order matters: the SDK view is added first so it is child 0 for the snapshot path and sits
    // below the overlays, and the dimensions are loaded before the controls that use them are
    // built.
    GoogleMap.setApplicationContext(context);
    addView(m_mapView);
    retrieveDimensionConstants();

    if (null == mapOptions) {
      // Missing options become defaults. Given options are passed to the GoogleMapOptions
      // constructor to build this view's own instance.
      m_mapOptions = new GoogleMapOptions();
    } else {
      m_mapOptions = new GoogleMapOptions(mapOptions);
    }

    if (null == map) {
      m_map = new GoogleMap(this);
    } else {
      m_map = map;
      m_map.setMapView(this);
    }

    setSelfAsMapRenderListener();

    addMapViewOverlayUiControls(context);
  }

  @SuppressWarnings("deprecation")
  @SuppressLint("NewApi")
  private void toggleCompassButtonVisibility(final boolean bVisible) {
    if (m_compassButton != null) {
      // Fading in starts from alpha 0 after 31 ms; fading out waits 500 ms. Only the end of a
      // fade-out sets the button to INVISIBLE, so onLayout stops placing it.
      final float alpha = bVisible ? 1.0f : 0.0f;
      if (bVisible) {
        m_compassButton.setAlpha(0.0f);
        m_compassButton.setVisibility(View.VISIBLE);
      }

      m_compassButton.animate().alpha(alpha).setDuration(COMPASS_BUTTON_ANIMATION_DURATION)
          .setStartDelay(bVisible ? 31 : 500)
          .setListener(new Animator.AnimatorListener()
          {
            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
              if (!bVisible && null != m_compassButton) {
                m_compassButton.setVisibility(INVISIBLE);
              }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
          });
    }
  }

  /**
   * Moves up one floor, capped at m_maxLevel, then reads back the floor the map actually set.
   */
  private int up() {
    m_level = Math.min(++m_level, m_maxLevel);
    m_internalMap.setVenueMapFloor(m_level);
    m_level = getMap().getInternalMap().getVenueMapFloor();
    return m_level;
  }

  /**
   * Progress of the venue coverage download tracked in m_venues_state.
   */
  public enum VenueMapState
  {
    NOT_LOADED,
    LOADING,
    LOADED
  }

  /**
   * One snapshot request: the callback, the bitmap to reuse and the failed-attempt count. It also
   * receives off-screen render results, and holds the view only weakly, so a pending render does
   * not keep the view reachable.
   */
  public final static class SnapshotRequest implements MapBitmapEventListener,
                                                      Runnable
  {
    GoogleMap.SnapshotReadyCallback m_cb;
    Bitmap m_bmp;
    int m_attempt;
    WeakReference<MapView> mapView;

    public SnapshotRequest(MapView m, GoogleMap.SnapshotReadyCallback cb, Bitmap bmp) {

      m_cb = cb;
      m_bmp = bmp;
      m_attempt = 0;
      this.mapView = new WeakReference<MapView>(m);
    }

    @Override
    public void onGetBitmapCompleted(Bitmap bitmap) {
      MapView mapView = this.mapView.get();
      if (mapView == null) {
        // the map view is gone.
        return;
      }
      // The rendered bitmap replaces the held one when either is null or their sizes differ.
      // Otherwise the held bitmap is cleared and drawn over, so the caller's bitmap is reused.
      // Delivery is posted to the view's thread through run().
      if (m_bmp == null || bitmap == null || m_bmp.getWidth() != bitmap.getWidth()
          || m_bmp.getHeight() != bitmap.getHeight()) {
        m_bmp = bitmap;
      } else {
        // reuse the same bitmap
        m_bmp.eraseColor(0);
        Canvas canvas = new Canvas(m_bmp);
        canvas.drawBitmap(bitmap, 0, 0, null);
      }
      mapView.post(this);
    }

    @Override
    public void run() {
      m_cb.onSnapshotReady(m_bmp);
    }
  }

  /**
   * Waits until the map has been quiet for a full LOAD_DELAY before calling
   * finishOnLoadedCallback. Example: posted at 0 ms, a download event at 500 ms sets delay, the
   * run at 1000 ms clears it and reposts, and the run at 2000 ms finishes if nothing else
   * happened.
   */
  public static final class OnLoadedCallbackRunnable
      implements
        Runnable,
        MapDataDownloadListener,
        com.here.android.mapping.Map.MapTransformListener
  {
    static final int LOAD_DELAY = 1000;
    long delay;
    WeakReference<MapView> mapView;

    public OnLoadedCallbackRunnable(MapView m) {
      mapView = new WeakReference<MapView>(m);
      delay = 0;
      m.postDelayed(this, LOAD_DELAY);
    }

    /**
     * Sets delay rather than adding to it, so any number of events between two runs costs just one
     * extra period. It locks the same monitor as run().
     */
    public void incrementDelay() {
      synchronized (this) {
        delay = LOAD_DELAY;

        // If delay > 0, run() will reschedule itself once more.
      }
    }

    @Override
    public void onMapDataDownloadEnd() {
      incrementDelay();
    }

    @Override
    public void onMapDataDownloadInProgress() {
      incrementDelay();
    }

    @Override
    public void onMapDataDownloadStart() {
      incrementDelay();
    }

    @Override
    public void onMapTransformEnd(MapState state) {
      incrementDelay();
    }

    @Override
    public void onMapTransformStart() {
      incrementDelay();
    }

    public void repost() {
      // Once the view has been collected, nothing is reposted and the waiter stops.
      MapView m = mapView.get();
      if (m != null)
        m.postDelayed(this, LOAD_DELAY);
    }

    @Override
    public void run() {

      synchronized (this) {
        if (delay > 0) {
          delay = 0;
          repost();
        } else {
          MapView m = mapView.get();
          if (m != null)
            m.finishOnLoadedCallback();
        }
      }
    }
  }

  /**
   * Holds adjustMapOnPadding's queued event until the view's internal map exists and reports a
   * nonzero width and height.
   */
  public class MapHasSizeCondition implements MapEvent.Condition
  {
    private final MapView m_mapView;

    public MapHasSizeCondition(MapView mapView) {
      m_mapView = mapView;
    }

    @Override
    public boolean test() {
      if (m_mapView != null) {
        Map m = m_mapView.getMapImpl();
        return (m != null && m.getWidth() != 0 && m.getHeight() != 0);
      }

      return false;
    }
  }

  private VenueMapListener m_venueMapListener = new VenueMapListener() {

    @Override
    public void onCoverageDownloaded(boolean downloaded) {
      // After coverage arrives the venue check is run again. A failed download sets the state back
      // to NOT_LOADED.
      if (downloaded) {
        m_venues_state = VenueMapState.LOADED;
        refreshVenueOnScreen();
      } else {
        m_venues_state = VenueMapState.NOT_LOADED;
      }
    }

    @Override
    public void onVenueDataDownloaded(VenueInfo info,
                                      boolean downloaded) {
      if (downloaded) {
        // Once the venue data is downloaded, it is requested again; that call reports through
        // onVenueGet.
        m_venue.getVenue(info, this);
      }
    }

    @Override
    public void onVenueGet(Venue venue) {
      if (getMap() != null && getMap().getInternalMap() != null) {
        // Floors are numbered relative to the ground level, so floor 0 is ground. Example: 5
        // levels with ground index 1 give a maximum of 3 and a minimum of -1.
        m_maxLevel =
            venue.getLevels().size()
                - venue.getGroundLevel() - 1;
        m_minLevel = 0 - venue.getGroundLevel();
        m_level = 0;
        getMap().getInternalMap().setVenueMapFloor(m_level);

        enableVenueControl(true);
      }
    }
  };
}
