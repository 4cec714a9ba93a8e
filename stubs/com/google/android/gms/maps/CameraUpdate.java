// Stand-in for Google Play services maps (CameraUpdate).
package com.google.android.gms.maps;

public final class CameraUpdate {
}
