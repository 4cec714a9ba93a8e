// Stand-in for the HERE maps SDK (com.here.android.restricted.venuemaps.VenueInfo).
package com.here.android.restricted.venuemaps;

public interface VenueInfo {
    String getName();
}
