// Stand-in for the HERE maps SDK (com.here.android.mapping.MapObjectType).
package com.here.android.mapping;

public enum MapObjectType { UNKNOWN, MARKER, POLYGON, POLYLINE, CIRCLE, LOCAL_MODEL, CONTAINER, ROUTE }
