// Stand-in for the HERE maps SDK (com.here.android.common.GeoPolyline).
package com.here.android.common;

public interface GeoPolyline {
}
