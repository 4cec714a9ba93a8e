// Stand-in for the HERE maps SDK (com.here.android.restricted.mapping.RestrictedMapFactory): no map engine here, no map is made.
package com.here.android.restricted.mapping;

public final class RestrictedMapFactory {
    public static Map createMap() { return null; }
}
