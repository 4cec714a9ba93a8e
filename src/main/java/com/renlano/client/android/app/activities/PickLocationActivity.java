/*
 * Lets the user pick a location on a map and then either send it to the career service or confirm
 * it. onCreate chooses one of three map fragments: HERE if the device has that shared library,
 * Amazon if its map class loads, and Google otherwise. Each fragment recentres its map when a
 * location arrives. Fixes reach onMyLocationChange, which copies them into selectedLocation and
 * turns the accept button on or off. Once the app service connects, a PickLocationCallback is
 * registered with the career service while nothing is selected yet. In pick mode, accept sends
 * selectedLocation and returns the resulting coordinates and locality as the activity result.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.app.LocalActivityManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.amazon.geo.maps.GeoPoint;
import com.amazon.geo.maps.MapView;
import com.amazon.geo.maps.MyLocationOverlay;
import com.google.android.gms.maps.GoogleMap;
import com.nokia.android.gms.maps.CameraUpdate;
import com.nokia.android.gms.maps.CameraUpdateFactory;
import com.nokia.android.gms.maps.UiSettings;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.career.IOperationResult;

import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.LocationReceiver;
import unnamed.AmazonLocationOverlay;
import unnamed.GeoCareerService;
import unnamed.GestureOverlay;
import unnamed.LongPressGestureListener;
import unnamed.PickLocationCallback;
import unnamed.Status;
import unnamed.StatusCode2;

/**
 * Implements both the Google and the HERE OnMyLocationChangeListener, so one onMyLocationChange
 * handles fixes from either map; the HERE fragment casts the host activity to that interface,
 * which requires this declaration.
 */
public class PickLocationActivity extends BaseAppServiceActivity implements
        com.google.android.gms.maps.GoogleMap.OnMyLocationChangeListener,
        com.nokia.android.gms.maps.GoogleMap.OnMyLocationChangeListener {

    /**
     * Starts disabled and is enabled only by onMyLocationChange.
     */
    public View acceptButton;
    /**
     * Exactly one of the three provider-specific fragments, chosen once in onCreate.
     */
    public Fragment mapFragment;

    /**
     * Read from the "isPickLocation" extra and false when the extra is absent; it decides whether
     * accept sends the location to the service or only shows a confirmation dialog.
     */
    public boolean isPickLocation;
    /**
     * Compared against selectedLocation to decide whether accept is enabled; this class never
     * assigns it, so here it stays null.
     */
    public Location initialLocation;
    /**
     * Null until the first non-null fix; after that the same object is overwritten in place by
     * later fixes.
     */
    public Location selectedLocation;

    /**
     * Set in onAppServiceConnected; it is null until the service connects, so it must not be used
     * before then.
     */
    public GeoCareerService service;
    /**
     * Created at most once and reused, so onAppServiceDisconnected removes the same object that
     * was added.
     */
    public PickLocationCallback serviceCallback;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The layout must exist before findViewById and before the fragment is added into
        // R.id.map; super.onCreate runs only after all of this.
        setContentView(R.layout.pick_location);
        findViewById(R.id.title).setSelected(true);
        Intent intent = getIntent();
        isPickLocation = intent.getBooleanExtra("isPickLocation", false);
        acceptButton = findClickableView(R.id.btn_accept);
        acceptButton.setEnabled(false);
        // choose the map provider available on this device: HERE, then Amazon, then Google
        boolean isNokiaDevice = false;
        // Any system shared library named exactly "com.here.android" marks the device as
        // HERE-capable; the first match ends the scan.
        for(String lib : getPackageManager().getSystemSharedLibraryNames()) {
            if("com.here.android".equals(lib)) {
                isNokiaDevice = true;
                break;
            }
        }
        if(isNokiaDevice) {
            mapFragment = new PickLocationHereFragment();
        } else {
            boolean isAmazonDevice = false;
            try {
                // The class lookup only probes whether the Amazon maps library is present; any
                // failure leaves isAmazonDevice false and falls through to Google.
                Class.forName("com.amazon.geo.maps.MapView");
                isAmazonDevice = true;
            } catch (Exception e) {
            }
            if(isAmazonDevice) {
                mapFragment = new PickLocationAmazonMapsFragment();
            } else {
                mapFragment = new PickLocationGoogleFragment();
            }
        }
        // The chosen fragment is placed into the R.id.map container.
        getFragmentManager().beginTransaction().add(R.id.map, mapFragment).commit();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_accept) {
            if (isPickLocation) {
                // Accept does nothing in pick mode until at least one fix has been received.
                if (selectedLocation != null) {
                    try {
                        // The ResultReceiver runs its callbacks through the activity's handler.
                        // Result code 0 marks the start of the send and shows a blocking progress
                        // dialog; code 1 carries the outcome, and any other code is ignored.
                        service.sendLocation(selectedLocation, new ResultReceiver(handler) {
                            public ProgressDialog progressDialog;

                            @Override
                            public final void onReceiveResult(int resultCode, Bundle resultData) {
                                if (resultCode == 0) {
                                    progressDialog = ProgressDialog.show(
                                            PickLocationActivity.this,
                                            null,
                                            getString(R.string.pick_location_sending_location_to_server),
                                            true);
                                } else if (resultCode == 1) {
                                    // The outcome is the "result" parcelable; the returned
                                    // coordinates and locality are separate extras in the same
                                    // bundle.
                                    IOperationResult result = resultData.getParcelable("result");
                                    // The dialog is dismissed only if code 0 was seen first and it
                                    // is still showing, then cleared so it cannot be dismissed
                                    // twice.
                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                        progressDialog = null;
                                    }
                                    String message;
                                    // Success requires a result, a status message and a status of
                                    // StatusCode2.OK; anything else, including a missing result,
                                    // takes the error branch.
                                    if (result != null && result.message != null
                                            && result.message.status == StatusCode2.OK) {
                                        message = getString(R.string.pick_location_sending_location_to_server_success);
                                        Intent data = new Intent();
                                        data.putExtra("longitude",
                                                resultData.getDouble("longitude"));
                                        data.putExtra("latitude",
                                                resultData.getDouble("latitude"));
                                        data.putExtra("locality",
                                                resultData.getString("locality"));

                                        // Hands the returned longitude, latitude and locality back
                                        // to the caller and closes the picker; both doubles
                                        // default to 0.0 if they are missing from resultData.
                                        setResult(RESULT_OK, data);
                                        finish();
                                    } else {
                                        // The server's message is inserted into the error string
                                        // when available; otherwise an empty string is used.
                                        Status operationResult = result != null ? result.message : null;
                                        message = getString(
                                                R.string.pick_location_sending_location_to_server_err,
                                                operationResult != null ? operationResult.message : "");
                                    }
                                    AppUtils.makeStyledToast(PickLocationActivity.this, message,
                                            Toast.LENGTH_LONG).show();
                                }
                            }
                        });
                    } catch (RemoteException ignored) {
                        // A failed remote call gets the same error toast with an empty detail, and
                        // the picker stays open.
                        AppUtils.makeStyledToast(this,
                                getString(R.string.pick_location_sending_location_to_server_err, ""),
                                Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                // Outside pick mode no request is made; AcceptConfirmListener receives this
                // activity and handles the confirmation.
                AppUtils.showConfirmDialog(this, R.string.pick_location_accept_prompt_title,
                        getString(R.string.pick_location_accept_prompt), new AcceptConfirmListener(
                                this));
            }
        }
    }

    @Override
    public final void onAppServiceConnected(AppService2 appService) {
        super.onAppServiceConnected(appService);
        try {
            service = appService.getCareerService();
            // Location updates are only requested while nothing is selected. After a reconnect
            // with a selection already made, no listener is added.
            if (selectedLocation == null) {
                if (serviceCallback == null) {
                    serviceCallback = new PickLocationCallback(this);
                }
                service.addLocationListener(serviceCallback);
            }
        } catch (RemoteException e) {
        }
    }

    @Override
    public final void onAppServiceDisconnected() {
        // Removes the listener only if one was ever created; RemoteException is swallowed, so
        // super still runs.
        if (serviceCallback != null) {
            try {
                service.removeLocationListener(serviceCallback);
            } catch (RemoteException e) {
            }
        }
        super.onAppServiceDisconnected();
    }

    @Override
    public final void onMyLocationChange(Location location) {
        // A null fix keeps the previous selection but still recomputes the button state below.
        if (location != null) {
            if (selectedLocation == null) {
                selectedLocation = new Location(location);
            } else {
                selectedLocation.set(location);
            }
        }
        // Enabled when exactly one of the two locations exists and disabled when both are null.
        // For example, selected (48.1, 11.5) with no initial location enables it.
        boolean needEnabled = (selectedLocation == null && initialLocation == null)
                ? false : ((selectedLocation != null && initialLocation == null) ||
                        (selectedLocation == null && initialLocation != null)) ? true : false;
        // When both exist, only a change in exact coordinates enables accept. For example, initial
        // (48.1, 11.5) and selected (48.1, 11.5) stay disabled, while selected (48.1, 11.6)
        // enables it.
        if (!needEnabled && selectedLocation != null && initialLocation != null) {
            needEnabled = selectedLocation.getLongitude() != initialLocation.getLongitude()
                    || selectedLocation.getLatitude() != initialLocation.getLatitude();
        }
        acceptButton.setEnabled(needEnabled);
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode) {
        // Any exception from launching the activity is turned into a styled toast instead of being
        // propagated.
        try {
            super.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            AppUtils.makeStyledToast(this,
                           getResources().getText(R.string.googleplay_services_contact_manufacturer_err),
                           Toast.LENGTH_LONG).show();
        }
    }

    public static class PickLocationGoogleFragment extends com.google.android.gms.maps.MapFragment
            implements LocationReceiver {

        /**
         * Holds the last fix and the listener it forwards to; ignoreLongPress is true between
         * onPause and onResume.
         */
        public LongPressLocationSource locationRelay;
        public GoogleMap map;

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            locationRelay = new LongPressLocationSource();
            try {
                com.google.android.gms.maps.MapsInitializer.initialize(getActivity());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (map == null) {
                // The map is obtained asynchronously through MapReadyCallback; onResume repeats
                // the request while map is still null.
                getMapAsync(new MapReadyCallback(this));
            }
        }

        @Override
        public final void onResume() {
            super.onResume();
            if (map == null) {
                getMapAsync(new MapReadyCallback(this));
            }
            locationRelay.ignoreLongPress = false;
        }

        @Override
        public final void onPause() {
            super.onPause();
            locationRelay.ignoreLongPress = true;
        }

        @Override
        public final void onLocationChanged(Location location) {
            // The relay keeps the last fix and forwards it to its listener if one is set. When the
            // map exists, the camera animates to the fix at zoom 17.
            locationRelay.lastLocation = location;
            if (locationRelay.listener != null) {
                locationRelay.listener.onLocationChanged(location);
            }
            if (map != null) {
                com.google.android.gms.maps.CameraUpdate update = com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(
                        new com.google.android.gms.maps.model.LatLng(
                                location.getLatitude(),
                                location.getLongitude()),
                        17);
                map.animateCamera(update);
            }
        }
    }

    /**
     * HERE counterpart of the Google fragment, with the same relay and camera behaviour; the map
     * is fetched synchronously.
     */
    public static class PickLocationHereFragment extends com.nokia.android.gms.maps.MapFragment
            implements LocationReceiver {

        public HandlerLocationSource locationRelay;
        public com.nokia.android.gms.maps.GoogleMap map;

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            HandlerLocationSource src = new HandlerLocationSource();
            // The Handler is created on the thread running onCreate and is stored in the relay
            // before it is used.
            src.handler = new Handler();
            locationRelay = src;
            try {
                com.nokia.android.gms.maps.MapsInitializer.initialize(getActivity());
            } catch (Exception e) {
                e.printStackTrace();
            }
            setUpMap();
        }

        /**
         * Configures the map only once, on the first call where getMap returns non-null. If it
         * returns null, onCreate leaves map null and the next onResume tries again.
         */
        public final void setUpMap() {
            if (map == null) {
                map = getMap();
                if (map != null) {
                    map.setLocationSource(locationRelay);
                    map.setOnMapLongClickListener(locationRelay);
                    // Assumes the host is PickLocationActivity or another implementer of this
                    // interface; any other host fails with ClassCastException.
                    map.setOnMyLocationChangeListener((com.nokia.android.gms.maps.GoogleMap.OnMyLocationChangeListener) getActivity());
                    map.setTrafficEnabled(false);
                    map.setIndoorEnabled(false);
                    // Shows the own-location layer but hides the button, compass, rotation and
                    // tilt; only scrolling and zooming stay available.
                    map.setMyLocationEnabled(true);
                    UiSettings uiSettings = map.getUiSettings();
                    uiSettings.setCompassEnabled(false);
                    uiSettings.setMyLocationButtonEnabled(false);
                    uiSettings.setRotateGesturesEnabled(false);
                    uiSettings.setScrollGesturesEnabled(true);
                    uiSettings.setTiltGesturesEnabled(false);
                    uiSettings.setZoomControlsEnabled(true);
                    uiSettings.setZoomGesturesEnabled(true);
                }
            }
        }

        @Override
        public final void onResume() {
            super.onResume();
            setUpMap();
            locationRelay.ignoreLongPress = false;
        }

        @Override
        public final void onPause() {
            super.onPause();
            locationRelay.ignoreLongPress = true;
        }

        @Override
        public final void onLocationChanged(Location location) {
            // Same flow as in the Google fragment: store the fix, forward it to the relay's
            // listener, then animate to zoom 17 if the map exists.
            locationRelay.lastLocation = location;
            if (locationRelay.listener != null) {
                locationRelay.listener.onLocationChanged(location);
            }
            if (map != null) {
                CameraUpdate update = CameraUpdateFactory.newLatLngZoom(
                        new com.nokia.android.gms.maps.model.LatLng(
                                location.getLatitude(),
                                location.getLongitude()), 17);
                map.animateCamera(update);
            }
        }
    }

    /**
     * Hosts the Amazon MapView inside an embedded MapHostActivity run by a LocalActivityManager.
     * This fragment forwards every lifecycle step to that manager.
     */
    public static class PickLocationAmazonMapsFragment extends Fragment implements LocationReceiver {

        public MapView mapView;
        public AmazonLocationOverlay locationOverlay;

        public LocalActivityManager localActivityManager;

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            // The hosted MapHostActivity's window is this fragment's view.
            android.app.Activity host = localActivityManager.getActivity("map_activity");
            // Uses the embedded activity's decor view as the fragment view, or an empty
            // FrameLayout if the activity is missing. The view is detached from any previous
            // parent, because a view can have only one parent.
            View view = host != null ? host.getWindow().getDecorView() : new android.widget.FrameLayout(getActivity());
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return view;
        }

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The embedded activity is started in onCreate, before onCreateView asks for its
            // window.
            localActivityManager = new LocalActivityManager(getActivity(), false);
            localActivityManager.dispatchCreate(savedInstanceState);
            localActivityManager.startActivity("map_activity", new Intent(getActivity(),
                    MapHostActivity.class));
            // getView() is still null during onCreate, so this call does nothing; onViewCreated
            // and onResume retry it.
            findMapView();
        }

        @Override
        public final void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            findMapView();
        }

        public final void findMapView() {
            // Setup runs at most once: mapView stays set after the first successful lookup of
            // R.id.mapview.
            if (mapView == null) {
                if (getView() != null) {
                    mapView = (MapView) getView().findViewById(R.id.mapview);
                    if (mapView != null) {
                        setUpMap();
                    }
                }
            }
        }

        public final void setUpMap() {
            mapView.setBuiltInZoomControls(true);
            // Adds the own-location overlay and a long-press overlay; LongPressGestureListener
            // receives this fragment.
            locationOverlay = new AmazonLocationOverlay(this, getActivity(), mapView);
            locationOverlay.enableMyLocation();
            mapView.getOverlays().add(locationOverlay);
            GestureOverlay longPressOverlay = new GestureOverlay(new LongPressGestureListener(this));
            mapView.getOverlays().add(longPressOverlay);
        }

        @Override
        public final void onResume() {
            super.onResume();
            localActivityManager.dispatchResume();
            findMapView();
        }

        @Override
        public final void onPause() {
            super.onPause();
            // Passes whether the host activity is finishing, so the embedded activity is paused
            // (and later destroyed) accordingly.
            localActivityManager.dispatchPause(getActivity().isFinishing());
        }

        @Override
        public final void onStop() {
            super.onStop();
            localActivityManager.dispatchStop();
        }

        @Override
        public final void onDestroy() {
            super.onDestroy();
            localActivityManager.dispatchDestroy(getActivity().isFinishing());
        }

        @Override
        public final void onLocationChanged(Location location) {
            // Ignored until setUpMap has run. Otherwise the fix goes to the location overlay and
            // the map zooms to level 18 and pans to the fix.
            if (mapView != null) {
                ((MyLocationOverlay) locationOverlay).onLocationChanged(location);
                mapView.getController().setZoom(18);
                // GeoPoint takes integer microdegrees. For example, latitude 12.345678 becomes
                // 12345678; digits beyond the sixth decimal are truncated.
                GeoPoint point = new GeoPoint((int) (location.getLatitude() * 1E6),
                        (int) (location.getLongitude() * 1E6));
                mapView.getController().animateTo(point);
            }
        }

        public final void reportLongPress(GeoPoint point) {
            // Turns a long-pressed point into a synthetic fix with 100 m accuracy. For example,
            // latitudeE6 12345678 becomes 12.345678, which is then centred like a real fix.
            Location location = new Location("LongPressLocationProvider");
            location.setLatitude(point.getLatitudeE6() / 1E6D);
            location.setLongitude(point.getLongitudeE6() / 1E6D);
            location.setAccuracy(100);
            onLocationChanged(location);
        }

    }
}
