// Stand-in for the HERE maps SDK (the map engine MapFactory.getMapEngine() gives; never made here).
package com.here.android.mapping;

public interface MapEngine {
    void onResume();
    void onPause();
    void addMapDataDownloadListener(MapDataDownloadListener listener);
    void removeMapDataDownloadListener(MapDataDownloadListener listener);
}
