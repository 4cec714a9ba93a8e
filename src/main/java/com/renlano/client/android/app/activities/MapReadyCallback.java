package com.renlano.client.android.app.activities;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;

/**
 * Sets up the Google map of the pick-location screen once it is ready (as the HERE fragment's
 * setUpMap does): the fragment's relay is the location source and long-click listener, the
 * activity gets my-location changes, only scroll and zoom gestures move the map.
 */
public final class MapReadyCallback implements OnMapReadyCallback {
    private final PickLocationActivity.PickLocationGoogleFragment fragment;

    public MapReadyCallback(PickLocationActivity.PickLocationGoogleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        if (map == null || fragment.map != null) {
            return;
        }
        fragment.map = map;
        map.setLocationSource(fragment.locationRelay);
        map.setOnMapLongClickListener(fragment.locationRelay);
        if (fragment.getActivity() instanceof GoogleMap.OnMyLocationChangeListener) {
            map.setOnMyLocationChangeListener((GoogleMap.OnMyLocationChangeListener) fragment.getActivity());
        }
        map.setTrafficEnabled(false);
        map.setIndoorEnabled(false);
        map.setMyLocationEnabled(true);
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setCompassEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setZoomControlsEnabled(true);
        uiSettings.setZoomGesturesEnabled(true);
        if (fragment.locationRelay.lastLocation != null) {
            fragment.onLocationChanged(fragment.locationRelay.lastLocation);
        }
    }
}
