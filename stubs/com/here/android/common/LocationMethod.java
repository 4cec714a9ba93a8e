// Stand-in for the HERE maps SDK (com.here.android.common.LocationMethod).
package com.here.android.common;

public enum LocationMethod { NONE, GPS, NETWORK, GPS_NETWORK }
