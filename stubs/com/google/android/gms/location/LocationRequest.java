// Stand-in for Google Play services location (com.google.android.gms.location.LocationRequest, R8 names: b priority, c interval, d fastest interval, e fastest set, g number of updates).
package com.google.android.gms.location;

public final class LocationRequest {
    public int b = 102;
    public long c = 3600000L;
    public long d = 600000L;
    public boolean e;
    public int g = Integer.MAX_VALUE;

    public static LocationRequest a() { return new LocationRequest(); }

    /** Interval check: a negative interval is refused. */
    public static void a(long millis) {
        if (millis < 0) throw new IllegalArgumentException("invalid interval: " + millis);
    }
}
