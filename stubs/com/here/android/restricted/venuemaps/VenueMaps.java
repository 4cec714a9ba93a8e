// Stand-in for the HERE maps SDK (com.here.android.restricted.venuemaps.VenueMaps): there are no venue maps.
package com.here.android.restricted.venuemaps;

import android.content.Context;
import com.here.android.common.GeoBoundingBox;
import java.util.List;

public interface VenueMaps {
    static VenueMaps getVenueMaps(Context context) { return null; }

    boolean coverageInformationDownloaded();
    void refreshVenues(VenueMapListener listener);
    List<VenueInfo> getVenuesIn(GeoBoundingBox box);
    List<VenueInfo> getVenuesAt(com.here.android.common.GeoCoordinate point);
    VenueRetrievalResult getVenue(VenueInfo info, VenueMapListener listener);
    void downloadVenue(VenueInfo info, VenueMapListener listener);
}
