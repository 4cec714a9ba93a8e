package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.os.Bundle;

import com.amazon.geo.maps.MapView;
import com.renlano.client.android.app.base.R;

/**
 * Hosts the Amazon MapView for PickLocationAmazonMapsFragment (run inside it through a
 * LocalActivityManager; the fragment shows this activity's window and finds the map by R.id.mapview).
 */
public class MapHostActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MapView mapView = new MapView(this, null);
        mapView.setId(R.id.mapview);
        mapView.setClickable(true);
        setContentView(mapView);
    }
}
