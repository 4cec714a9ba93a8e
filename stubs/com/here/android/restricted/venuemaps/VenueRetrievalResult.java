// Stand-in for the HERE maps SDK (com.here.android.restricted.venuemaps.VenueRetrievalResult).
package com.here.android.restricted.venuemaps;

public enum VenueRetrievalResult { AVAILABLE, REQUIRES_DOWNLOAD, NOT_FOUND }
