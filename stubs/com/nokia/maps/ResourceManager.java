// Stand-in for the HERE maps SDK internals (com.nokia.maps.ResourceManager): no SDK resources here.
package com.nokia.maps;

import android.content.Context;

public final class ResourceManager {
    public static byte[] getResourceData(Context context, String path) { return null; }
}
