// Stand-in for Google Play services maps (com.google.android.gms.maps.MapFragment): an empty fragment; the map never becomes ready.
package com.google.android.gms.maps;

import android.app.Fragment;

public class MapFragment extends Fragment {
    public void getMapAsync(OnMapReadyCallback callback) {}
}
