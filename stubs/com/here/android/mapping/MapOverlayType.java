// Stand-in for the HERE maps SDK (com.here.android.mapping.MapOverlayType).
package com.here.android.mapping;

public enum MapOverlayType { BACKGROUND_OVERLAY, ROAD_OVERLAY, FOREGROUND_OVERLAY }
