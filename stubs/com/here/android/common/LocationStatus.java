// Stand-in for the HERE maps SDK (com.here.android.common.LocationStatus).
package com.here.android.common;

public enum LocationStatus { AVAILABLE, OUT_OF_SERVICE, TEMPORARILY_UNAVAILABLE }
