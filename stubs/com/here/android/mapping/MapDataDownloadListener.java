// Stand-in for the HERE maps SDK (com.here.android.mapping.MapDataDownloadListener).
package com.here.android.mapping;

public interface MapDataDownloadListener {
    void onMapDataDownloadStart();
    void onMapDataDownloadInProgress();
    void onMapDataDownloadEnd();
}
