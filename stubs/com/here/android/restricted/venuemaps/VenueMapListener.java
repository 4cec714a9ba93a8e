// Stand-in for the HERE maps SDK (com.here.android.restricted.venuemaps.VenueMapListener).
package com.here.android.restricted.venuemaps;

public interface VenueMapListener {
    void onCoverageDownloaded(boolean downloaded);
    void onVenueDataDownloaded(VenueInfo info, boolean downloaded);
    void onVenueGet(Venue venue);
}
