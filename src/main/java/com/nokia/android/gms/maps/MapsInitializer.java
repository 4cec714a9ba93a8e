package com.nokia.android.gms.maps;

import android.content.Context;

/**
 * Kept for callers written for Google maps. The HERE map engine is started by MapFragment/MapView
 * themselves, so nothing is needed here.
 */
public final class MapsInitializer
{
    public static void initialize(Context context) {}
}
