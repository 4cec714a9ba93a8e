// Stand-in for the HERE maps SDK (com.here.android.common.GeoPolygon).
package com.here.android.common;

public interface GeoPolygon {
}
